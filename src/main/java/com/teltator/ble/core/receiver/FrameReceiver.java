/*
 * Passes raw frame bytes from a device, delivered as a broadcast with MAC and data extras,
 * straight to an IFrameResultCallback without decoding them.
 */
package com.teltator.ble.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teltator.ble.core.callback.IFrameResultCallback;
import com.teltator.ble.core.consts.BleConstant;

public class FrameReceiver extends BroadcastReceiver {

    public static final String ACTION = "power_frame_receive_action";

    private IFrameResultCallback callback;

    public FrameReceiver() {
    }

    public FrameReceiver(IFrameResultCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("all")
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent != null && TextUtils.equals(intent.getAction(),ACTION)) {
            String mac = intent.getStringExtra(BleConstant.EXTRA.MAC);
            // This is null if the sender omitted the data extra, and the null is passed on
            // unchanged to the callback.
            byte[] byteArray = intent.getByteArrayExtra(BleConstant.EXTRA.DATA);
            if(null != callback) {
                callback.onResponse(mac,byteArray);
            }
        }
    }
}
