/*
 * Shows a bottom dialog with a single button that dismisses it. It takes no arguments, so
 * newInstance simply constructs it. onStart stretches the window to the full width and three
 * quarters of the screen height, slides it in with the pairing animation style and turns off
 * cancelation, so back presses and outside touches leave it open.
 */
package com.teltator.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.teltator.link.R
import com.teltator.ui.base.utils.ScreenUtils

class PowerFindDevicePromptDialog : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): PowerFindDevicePromptDialog {
            return PowerFindDevicePromptDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_find_device_prompt, container, false)
        initViews(view)
        return view
    }

    private fun initViews(contentView: View) {
        val tvGotIt = contentView.findViewById<TextView>(R.id.tv_got_it)
        tvGotIt.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The height is fixed whatever the content holds, e.g. 1800 px on a 2400 px
                // screen.
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    ScreenUtils.getScreenHeight(requireContext()) * 3 / 4
                )
                window.setGravity(Gravity.BOTTOM)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.setDimAmount(0.6f)
                isCancelable = false
                window.setWindowAnimations(R.style.Pair_Dialog_Animation)
            }
        }
    }
}
