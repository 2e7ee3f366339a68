/*
 * Turns Wi-Fi state broadcasts into open or closed callbacks on one optional listener. The
 * receiver has to be registered for WIFI_STATE_CHANGED_ACTION, and events that arrive before a
 * listener is set are dropped.
 */
package com.teltator.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

class WifiStatusReceiver : BroadcastReceiver() {

    private var mWifiStatusListener: WifiStatusReceiverListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
            val state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_UNKNOWN)
            // Only ENABLED and DISABLED reach the listener. ENABLING, DISABLING and the UNKNOWN
            // default, which also covers a missing extra, are ignored.
            when (state) {
                WifiManager.WIFI_STATE_ENABLED ->
                    mWifiStatusListener?.wifiOpen(true)

                WifiManager.WIFI_STATE_DISABLED ->
                    mWifiStatusListener?.wifiOpen(false)
            }
        }
    }

    interface WifiStatusReceiverListener {
        fun wifiOpen(on: Boolean)
    }

    /**
     * Replaces any earlier listener; nothing here resets it to null.
     */
    fun setWifiStatusListener(listener: WifiStatusReceiverListener) {
        mWifiStatusListener = listener
    }
}
