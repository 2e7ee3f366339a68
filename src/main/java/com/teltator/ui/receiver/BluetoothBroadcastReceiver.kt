/*
 * Turns Bluetooth adapter state broadcasts into on or off callbacks on one optional listener. The
 * receiver has to be registered for ACTION_STATE_CHANGED, and events that arrive before a listener
 * is set are dropped.
 */
package com.teltator.ui.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BluetoothBroadcastReceiver : BroadcastReceiver() {

    private var mBluetoothListener: BluetoothStatusListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED == intent?.action) {
            val blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            // Intermediate states such as turning on or off, and the ERROR default, match no
            // branch, so the listener only hears the final ON or OFF.
            when (blueState) {
                BluetoothAdapter.STATE_ON ->
                    mBluetoothListener?.bleOn(true)

                BluetoothAdapter.STATE_OFF ->
                    mBluetoothListener?.bleOn(false)
            }
        }
    }

    interface BluetoothStatusListener {
        fun bleOn(on: Boolean)
    }


    /**
     * Replaces any earlier listener; nothing here resets it to null.
     */
    fun setBluetoothStatusListener(listener: BluetoothStatusListener) {
        mBluetoothListener = listener
    }
}
