/*
 * Reports a characteristic write's GATT status for one mac.
 */
package com.teltator.ble.core.callback;

public interface IBleCharacteristicCallback {
    void onCharacteristicWrite(String mac, int status);
}
