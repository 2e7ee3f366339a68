/*
 * A BaseDialogFragment, opened through its one-argument show. onCreateView inflates the layout and
 * wires the close and open taps. onStart runs once the dialog window exists and styles that
 * window: full width, only as tall as its content, at the bottom, with a transparent background,
 * 60% dim and the pairing animation.
 */
package com.teltator.ui.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.teltator.link.R
import com.teltator.ui.databinding.DialogWifiPermissionPromptBinding

/**
 * Bottom sheet asking to switch Wi-Fi on. Open goes to the system Wi-Fi settings and closes the
 * sheet.
 */
class BottomShowWifiDialog : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogWifiPermissionPromptBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvOpen.setOnClickListener {
            // Dismissing first means the sheet is already closed when the user comes back from the
            // settings screen.
            dismiss()
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(R.style.Pair_Dialog_Animation)
        }
    }
}
