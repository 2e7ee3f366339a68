/*
 * Reports whether service discovery succeeded for this mac.
 */
package com.teltator.ble.core.callback;

public interface IDiscoverResultCallback {
    void notify(String mac, boolean success);
}
