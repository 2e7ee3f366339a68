/*
 * Reports whether the device with this mac is now connected.
 */
package com.teltator.ble.core.callback;

public interface IBleConnectionStateCallback {
    void onConnectionStateChange(String mac, boolean isConnected);
}
