/*
 * Forwards MTU-negotiation broadcasts, carrying the MAC, the negotiated MTU and a status, to an
 * IMtuResultCallback.
 */
package com.teltator.ble.core.receiver;

import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teltator.ble.core.callback.IMtuResultCallback;
import com.teltator.ble.core.consts.BleConstant;

public class MtuConfigReceiver extends BroadcastReceiver {

    public static final String ACTION = "power_mtu_config_action";

    /**
     * Public and settable, since the no-arg constructor leaves it null.
     */
    public IMtuResultCallback callback;

    public MtuConfigReceiver() {
    }

    public MtuConfigReceiver(IMtuResultCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("all")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && TextUtils.equals(intent.getAction(), ACTION)) {
            String mac = intent.getStringExtra(BleConstant.EXTRA.MAC);
            // Missing extras default to an MTU of 23, the minimum BLE ATT MTU, and to
            // GATT_SUCCESS. A bare broadcast therefore reads as a successful negotiation at the
            // default size.
            int mtu = intent.getIntExtra(BleConstant.EXTRA.MTU_VALUE, 23);
            int result = intent.getIntExtra(BleConstant.EXTRA.STATUS, BluetoothGatt.GATT_SUCCESS);
            if (callback != null) {
                callback.onResult(mac, mtu, result);
            }
        }
    }
}
