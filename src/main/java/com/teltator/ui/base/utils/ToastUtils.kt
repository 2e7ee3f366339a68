package com.teltator.ui.base.utils

import android.content.Context
import android.widget.Toast

import com.teltator.ui.base.toast.MMToast

class ToastUtils {
    companion object {
        private var mmToast: MMToast? = null

        private const val SHOW_TIME = Toast.LENGTH_SHORT

        private fun showMsgWithNoIcon(context: Context, msg: String) {
            // The first toast uses the builder's default duration. Each later one cancels the
            // previous toast and shows for SHOW_TIME. The kept toast holds the application
            // context, not the calling screen.
            if (mmToast == null) {
                mmToast = MMToast.Builder(context.applicationContext)
                    .setMessage(msg)
                    .createNoIcon()
            } else {
                // Cancel first so a fast series of messages replaces the current toast rather than
                // queueing behind it.
                mmToast?.cancel()
                mmToast = MMToast.Builder(context.applicationContext)
                    .setMessage(msg)
                    .createNoIconWithTime(SHOW_TIME)
            }
            mmToast?.show()
        }

        fun showMsg(context: Context, msg: String) {
            showMsgWithNoIcon(context, msg)
        }
    }
}
