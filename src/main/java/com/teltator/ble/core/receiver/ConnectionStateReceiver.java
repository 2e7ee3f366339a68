/*
 * Turns connection-state broadcasts carrying a MAC, a GATT status and a new state into a single
 * connected or not-connected flag for an IBleConnectionStateCallback.
 */
package com.teltator.ble.core.receiver;

import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teltator.ble.core.callback.IBleConnectionStateCallback;
import com.teltator.ble.core.consts.BleConstant;

public class ConnectionStateReceiver extends BroadcastReceiver {

    private static final String TAG = "ConnectionStateReceiver";

    public static final String ACTION = "power_ble_connect_state_action";

    private IBleConnectionStateCallback callback;

    public ConnectionStateReceiver(IBleConnectionStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent != null && TextUtils.equals(intent.getAction(),ACTION)) {
            String mac = intent.getStringExtra(BleConstant.EXTRA.MAC);
            int status = intent.getIntExtra(BleConstant.EXTRA.STATUS,-1);
            int newStatus = intent.getIntExtra(BleConstant.EXTRA.NEW_STATUS,-1);
            // Both conditions must hold. A disconnect with status 0 gives false, and so does a
            // connected state with an error status. Missing extras default to -1, which also
            // yields false.
            boolean isConnected = status == BluetoothGatt.GATT_SUCCESS
            && newStatus == BluetoothGatt.STATE_CONNECTED;
            if(callback != null) {
                callback.onConnectionStateChange(mac,isConnected);
            }
        }
    }
}
