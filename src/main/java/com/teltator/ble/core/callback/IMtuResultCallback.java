/*
 * Reports an MTU change and its GATT status for one mac.
 */
package com.teltator.ble.core.callback;

public interface IMtuResultCallback {
    void onResult(String mac, int mtu, int status);
}
