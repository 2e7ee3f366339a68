/*
 * Builds one loading dialog at construction and reuses it for every show and dismiss call. Both
 * show and dismiss check whether the dialog is already visible first, so calling either one twice
 * in a row does nothing the second time.
 */
package com.teltator.ui.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.teltator.link.R
import com.teltator.ui.base.utils.ScreenUtils

/**
 * Wraps a cancellable, centred loading dialog; a null context fails with a NullPointerException
 * in LayoutInflater.from.
 */
class ProgressLoadingDialog(context: Context?) {
    private val loadingDialog: Dialog?

    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_progress_loading, null)
        val llLoading = layout.findViewById<LinearLayout>(R.id.ll_loading)

        loadingDialog = Dialog(context!!)
        loadingDialog.setCancelable(true)
        loadingDialog.setCanceledOnTouchOutside(true)

        // Both sides of the content view get the same dpToPx(context, 80f) value, so the loading
        // view is square.
        loadingDialog.setContentView(llLoading, LinearLayout.LayoutParams(
            ScreenUtils.dpToPx(context,80f),
            ScreenUtils.dpToPx(context,80f)))

        val window = loadingDialog.window
        if (window != null) {
            // The window wraps its content and has a transparent background, so only the loading
            // view shows over a screen dimmed by half.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setDimAmount(0.5f)
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Skipped while the dialog is already visible.
     */
    fun show() {
        if (!this.isShowing()) {
            loadingDialog!!.show()
        }
    }

    fun dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    private fun isShowing(): Boolean {
        return loadingDialog?.isShowing ?: false
    }
}
