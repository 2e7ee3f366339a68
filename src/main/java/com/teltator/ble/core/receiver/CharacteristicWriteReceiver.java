/*
 * Relays characteristic-write results, broadcast under ACTION with the device MAC and a status, to
 * an IBleCharacteristicCallback.
 */
package com.teltator.ble.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teltator.ble.core.callback.IBleCharacteristicCallback;
import com.teltator.ble.core.consts.BleConstant;

public class CharacteristicWriteReceiver extends BroadcastReceiver {

    public static final String ACTION = "power_ble_character_write_action";

    public IBleCharacteristicCallback mCallback;

    public CharacteristicWriteReceiver(IBleCharacteristicCallback callback) {
        this.mCallback = callback;
    }

    @SuppressWarnings("all")
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent != null && TextUtils.equals(intent.getAction(), ACTION)) {
            // Status defaults to -1 when the extra is missing, so a broadcast that omits it is
            // reported as a non-success value rather than 0, which is GATT_SUCCESS.
            int status = intent.getIntExtra(BleConstant.EXTRA.STATUS,-1);
            String mac = intent.getStringExtra(BleConstant.EXTRA.MAC);
            // mCallback is public and can be replaced or set to null after construction, so it is
            // checked on each broadcast.
            if(null != mCallback) {
                mCallback.onCharacteristicWrite(mac,status);
            }
        }
    }
}
