package com.teltator.ui.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.teltator.baselib.utils.SdkPermissionUtils
import com.teltator.link.R
import com.teltator.ui.databinding.DialogBlePermissionPromptBinding
import com.teltator.ui.utils.SystemUtil

/**
 * Bottom sheet with the two things BLE scanning needs: the Bluetooth permission (to the app's
 * settings page) and Bluetooth switched on (to the system Bluetooth settings). Each row shows
 * whether it is already done.
 */
class BottomShowBleDialog : BaseDialogFragment() {

    /**
     * Set to null in onDestroyView so the dialog does not hold its views after they are gone;
     * refreshViews depends on this to do nothing without a view.
     */
    private var binding: DialogBlePermissionPromptBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = DialogBlePermissionPromptBinding.inflate(inflater, container, false)
        binding = viewBinding
        // Before Android 12 BLE scanning also depends on the location permission, so the hint
        // differs by version.
        viewBinding.tvBlePermissionHint.text = getString(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) R.string.string_pair_ble_permission_hint_after_12
            else R.string.string_pair_ble_permission_hint_before_12
        )
        viewBinding.ivClose.setOnClickListener { dismiss() }
        // The app's settings page is where a permission the user has denied can still be granted.
        viewBinding.tvGoSetting.setOnClickListener { SystemUtil.goToAppSettings(requireActivity()) }
        viewBinding.tvGoToOpen.setOnClickListener { startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }
        // Fills both rows before the first onResume, which refreshes them again.
        refreshViews()
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The user may come back from either settings page with the step done.
        refreshViews()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart on every start, so the sheet stays full width at the bottom
        // when the user comes back from settings.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(R.style.Pair_Dialog_Animation)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Re-reads the permission and the Bluetooth switch; a done step shows as done and no longer
     * reacts to taps. Does nothing while the dialog has no view.
     */
    fun refreshViews() {
        val viewBinding = binding ?: return
        // Without a context the fragment is detached, and getString below would throw.
        val context = context ?: return
        val permissionOk = SdkPermissionUtils.hasBleScanPermission(context)
        viewBinding.tvGoSetting.text = getString(if (permissionOk) R.string.string_pair_has_seted else R.string.string_pair_go_setting)
        // A step that is done is disabled, so tapping it no longer opens settings.
        viewBinding.tvGoSetting.isEnabled = !permissionOk
        val bleOn = SdkPermissionUtils.isBleOpen()
        viewBinding.tvGoToOpen.text = getString(if (bleOn) R.string.string_pair_has_opened else R.string.string_pair_go_to_open)
        viewBinding.tvGoToOpen.isEnabled = !bleOn
    }
}
