/*
 * Delivers bytes of a frame received from this mac.
 */
package com.teltator.ble.core.callback;

public interface IFrameResultCallback {
    void onResponse(String mac, byte[] data);
}
