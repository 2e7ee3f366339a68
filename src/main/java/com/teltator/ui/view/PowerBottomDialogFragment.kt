package com.teltator.ui.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.BundleCompat
import com.teltator.link.R
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.bean.ForthGenerationConfigBean
import com.teltator.ui.bean.LanConfigBean
import com.teltator.ui.bean.PairErrorBean
import com.teltator.ui.bean.PairWifiConfig
import com.teltator.ui.databinding.DialogErrorDetailsBinding
import com.teltator.ui.databinding.IncludeDialogLanErrorBinding
import com.teltator.ui.enums.ForthGenerationConfigWayEnum
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.EmojiInputFilter

/**
 * Bottom sheet with the details of a failed pairing step: the error code and message, what to try,
 * and the settings the attempt used (Wi-Fi name and password, the 4G APN, or the static LAN
 * addresses), which can be corrected before retrying. After a Bluetooth failure it also offers
 * pairing through the device's hotspot. It cannot be cancelled, so its buttons are the only ways
 * out.
 */
class PowerBottomDialogFragment : BaseDialogFragment() {

    /**
     * Held only in a field, so after the fragment is recreated the buttons just dismiss.
     */
    private var mListener: OnBtnClickListener? = null
    /**
     * Unlike mListener, these are read back from the arguments on every onCreateView, so they
     * survive recreation.
     */
    private var errorBean: PairErrorBean? = null
    private var isNeedApConnect = false
    private var wifiConfig: PairWifiConfig? = null
    private var forthGenerationConfig: ForthGenerationConfigBean? = null
    private var lanConfig: LanConfigBean? = null
    private var deviceType = 0

    companion object {
        /** AP access failed: the phone could not join the device's hotspot. */
        private const val ERROR_AP_CONNECT = "102001"

        /** Bluetooth: device not found, connection timed out, service discovery failed. */
        private val BLE_ERRORS = setOf("104007", "103001", "103002")

        /**
         * Pass only the configuration of the mode that was paired (null for the others);
         * deviceType is DeviceType.type.
         */
        @JvmStatic
        fun newInstance(
            errorBean: PairErrorBean,
            isNeedApConnect: Boolean,
            wifiConfig: PairWifiConfig?,
            forthGenerationConfig: ForthGenerationConfigBean?,
            lanConfig: LanConfigBean?,
            deviceType: Int
        ): PowerBottomDialogFragment {
            val args = Bundle()
            // The keys must match initData; a key that does not match reads back as null, false or
            // 0.
            args.putParcelable("errorBean", errorBean)
            args.putBoolean("isNeedApConnect", isNeedApConnect)
            args.putParcelable("wifiConfig", wifiConfig)
            args.putParcelable("forthGenerationConfig", forthGenerationConfig)
            args.putParcelable("lanConfig", lanConfig)
            // Compared with DeviceType.ECC_WIFI_4G_LAN.type to decide whether the ECC block shows.
            args.putInt("deviceType", deviceType)
            val fragment = PowerBottomDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before initViews, which reads the fields it sets.
        initData()
        val binding = DialogErrorDetailsBinding.inflate(inflater, container, false)
        // include_dialog_lan_error is a <merge> layout included by dialog_error_details.
        val lanBinding = IncludeDialogLanErrorBinding.bind(binding.root)
        initViews(binding, lanBinding)
        return binding.root
    }

    private fun initViews(binding: DialogErrorDetailsBinding, lanBinding: IncludeDialogLanErrorBinding) {
        // Without a bean the code is empty, matching neither ERROR_AP_CONNECT nor BLE_ERRORS, so
        // both extra options stay hidden.
        val errorCode = errorBean?.errorCode ?: ""
        binding.tvErrorCode.text = errorCode
        binding.tvErrorMessage.text = errorBean?.errorMessage
        binding.tvSuggestInfo.text = errorBean?.suggestion
        binding.tvSuggestTips.text = errorBean?.suggestionTips

        // An empty sn hides the serial-number line but is still handed to retry.
        val sn = errorBean?.sn ?: ""
        val snVisibility = if (sn.isEmpty()) View.GONE else View.VISIBLE
        binding.tvDialogFor.visibility = snVisibility
        binding.tvDialogSn.visibility = snVisibility
        binding.tvDialogSnDot.visibility = snVisibility
        binding.tvDialogSn.text = sn

        binding.clEcc.visibility = if (deviceType == DeviceType.ECC_WIFI_4G_LAN.type) View.VISIBLE else View.GONE

        // The hotspot could not be joined for the user, who can join it in the system settings.
        binding.tvDialogGoSetting.visibility =
            if (isNeedApConnect && errorCode == ERROR_AP_CONNECT) View.VISIBLE else View.GONE
        binding.tvDialogGoSetting.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        // The hotspot option appears only for the three Bluetooth failure codes.
        binding.tvBleSuggestInfoTwo.visibility = if (errorCode in BLE_ERRORS) View.VISIBLE else View.GONE
        binding.tvBleSuggestInfoTwo.setOnClickListener {
            // Dismissed before the listener runs, in the same order as retry.
            dismiss()
            mListener?.goToApPair()
        }

        initConfigViews(binding, lanBinding)

        binding.btnDialogCancel.setPowerEnabled(true)
        binding.btnDialogCancel.setPowerClickListener(object : PowerCustomButton.OnPowerClickListener {
            override fun onPowerButtonClick(v: View) {
                dismiss()
            }
        })
        binding.btnDialogRetry.setPowerEnabled(true)
        binding.btnDialogRetry.setPowerClickListener(object : PowerCustomButton.OnPowerClickListener {
            override fun onPowerButtonClick(v: View) {
                // The DHCP choice is not edited here; the addresses are.
                val editedLanConfig = LanConfigBean(
                    lanConfig?.isSupportLanDhcp ?: true,
                    lanBinding.etLanIpAddress.text.toString(),
                    lanBinding.etLanSubNetmask.text.toString(),
                    lanBinding.etLanDefaultGateway.text.toString(),
                    lanBinding.etLanDefaultDns.text.toString(),
                    lanBinding.etLanStandbyDns.text.toString()
                )
                // The fields are read before dismiss. Hidden fields were filled from null, so
                // modes that were not paired come back as empty strings.
                dismiss()
                // The order matches OnBtnClickListener.retry: sn, SSID, password, APN, LAN.
                mListener?.retry(
                    sn,
                    binding.etDialogWifiSelect.text.toString(),
                    binding.etDialogInputPwd.text.toString(),
                    binding.etDialogConfig4gApn.text.toString(),
                    editedLanConfig
                )
            }
        })
    }

    /**
     * Shows the settings of the mode that was paired, filled with the values used. Every field is
     * filled even when hidden, so a retry hands back the values unchanged.
     */
    private fun initConfigViews(binding: DialogErrorDetailsBinding, lanBinding: IncludeDialogLanErrorBinding) {
        val wifi = wifiConfig
        val forthGeneration = forthGenerationConfig
        val lan = lanConfig

        val wifiVisibility = if (wifi != null) View.VISIBLE else View.GONE
        binding.rlDialogWifiSelect.visibility = wifiVisibility
        binding.rlNetConfigInputPwd.visibility = wifiVisibility
        binding.etDialogWifiSelect.setText(wifi?.ssid)
        binding.etDialogInputPwd.setText(wifi?.password)
        // The password starts masked; the eye icon toggles it.
        binding.etDialogInputPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        // The eye icon shows and hides the password; its selected state marks "shown".
        binding.ivDialogConfigPwd.setOnClickListener {
            val show = !binding.ivDialogConfigPwd.isSelected
            binding.ivDialogConfigPwd.isSelected = show
            binding.etDialogInputPwd.transformationMethod =
                if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Changing the transformation method moves the cursor, so it is put back at the end.
            binding.etDialogInputPwd.setSelection(binding.etDialogInputPwd.text.length)
        }

        val forthGenerationVisibility = if (forthGeneration != null) View.VISIBLE else View.GONE
        binding.rlDialogConfig4gSelect.visibility = forthGenerationVisibility
        binding.rlDialogConfig4gDeployment.visibility = forthGenerationVisibility
        binding.rlDialogConfigureApn.visibility = forthGenerationVisibility
        if (forthGeneration != null) {
            // MANUAL uses a local string; the other ways show their displayName.
            binding.tvDialogConfig4gWay.text = if (forthGeneration.config == ForthGenerationConfigWayEnum.MANUAL) {
                getString(R.string.string_pair_manual_configuration)
            } else {
                forthGeneration.config.displayName
            }
            // The enum constant's name is shown as it stands.
            binding.tvNetConfigDeployment.text = forthGeneration.netDeployment.name
        }
        // Filters apply to setText too, so they are set first: emoji in the saved APN are dropped
        // when the field is filled and never reach retry.
        binding.etDialogConfig4gApn.filters = arrayOf<InputFilter>(EmojiInputFilter())
        binding.etDialogConfig4gApn.setText(forthGeneration?.apnValue)

        // Static addresses can be wrong; DHCP ones come from the router, so they are not shown.
        lanBinding.clLanDhcpConfig.visibility =
            if (wifi == null && forthGeneration == null && lan != null && !lan.isSupportLanDhcp) View.VISIBLE else View.GONE
        // Filled even when hidden, so retry returns the same addresses.
        lanBinding.etLanIpAddress.setText(lan?.address)
        lanBinding.etLanSubNetmask.setText(lan?.subNetMask)
        lanBinding.etLanDefaultGateway.setText(lan?.defaultGateWay)
        lanBinding.etLanDefaultDns.setText(lan?.defaultDNS)
        lanBinding.etLanStandbyDns.setText(lan?.standbyDNS)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            // Back key and outside touches no longer close the sheet.
            isCancelable = false
            setWindowAnimations(R.style.Pair_Dialog_Animation)
        }
    }

    private fun initData() {
        arguments?.let {
            // BundleCompat gives a typed read that works the same on every API level.
            errorBean = BundleCompat.getParcelable(it, "errorBean", PairErrorBean::class.java)
            // A missing key reads as false or 0, so a fragment built without newInstance shows
            // neither the AP option nor the ECC block.
            isNeedApConnect = it.getBoolean("isNeedApConnect")
            wifiConfig = BundleCompat.getParcelable(it, "wifiConfig", PairWifiConfig::class.java)
            forthGenerationConfig = BundleCompat.getParcelable(it, "forthGenerationConfig", ForthGenerationConfigBean::class.java)
            lanConfig = BundleCompat.getParcelable(it, "lanConfig", LanConfigBean::class.java)
            deviceType = it.getInt("deviceType")
        }
    }

    /**
     * Has to be set again after the fragment is recreated.
     */
    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mListener = listener
    }

    interface OnBtnClickListener {
        /**
         * lanConfigBean is always a new bean built from the LAN fields.
         */
        fun retry(targetSn: String, ssid: String, pwd: String, apn: String, lanConfigBean: LanConfigBean)
        fun goToApPair()
    }
}
