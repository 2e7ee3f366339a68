/*
 * Shows a centred, non-cancelable dialog that only its close icon dismisses. onCreate applies the
 * custom theme, show refuses duplicate or late calls, and onStart sizes the window to the full
 * width and two thirds of the screen height.
 */
package com.teltator.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.teltator.link.R
import com.teltator.ui.base.utils.ScreenUtils

class PowerCenterDialogFragment : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_center, container, false)
        initViews(view)
        return view
    }

    private fun initViews(view: View) {
        val ivClose = view.findViewById<ImageView>(R.id.iv_dialog_close)
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.PairCustomDialogTheme)
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when the fragment is already added, avoiding a second add, or after the
        // state is saved, when committing the fragment transaction would throw.
        if (!isAdded && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    override fun onStart() {
        super.onStart()
        // E.g. a 2400 px tall screen gives a 1600 px dialog.
        val dialogHeight = ScreenUtils.getScreenHeight(requireContext()) * 2 / 3
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight)
                window.setGravity(Gravity.CENTER)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.setDimAmount(0.6f)
                isCancelable = false
            }
        }
    }
}
