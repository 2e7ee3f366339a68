/*
 * Shows the success screen after a device is paired, driven by intent extras: the device type, the
 * pairing config capability and the serial number. initView derives the pairing mode from the
 * device type, shows the matching config hint and diagram, and stores these values in fields. Both
 * close controls call ActivityCollector.finishAllActivity. onDestroy reports the stored values as
 * a successful PairResult to the shared protocol manager, so the report is sent however the screen
 * is closed.
 */
package com.teltator.ui.ui

import android.os.Bundle
import android.view.View
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.databinding.ActivityLanAndForthGenerationSuccessBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.PairDeviceIconModel

class LanAndForthGenerationSuccessActivity :
    BasePowerActivity<ActivityLanAndForthGenerationSuccessBinding>(R.layout.activity_lan_and_forth_generation_success) {

    /**
     * onPairSuccess reports these defaults if initView does not replace them from the intent.
     */
    private var mTargetSn = ""

    private var mDeviceType = DeviceType.UNKNOWN
    private var mPairConfig = PairConfigCap.UNKNOWN
    private var mPairType = PairingModeEnum.FORTH_GENERATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
    }

    private fun initView() {
        // The default diagram is set first and replaced at the end of initView by the
        // device-specific image.
        viewBinding.ivLan4gDiagram.setImageResource(R.drawable.img_pair_result_default_success_diagram)

        val deviceTypeKey = intent.getIntExtra("device_type", 0)
        // Matches on the enum's type value, not its ordinal; a missing extra reads as 0, and any
        // unmatched value gives UNKNOWN.
        mDeviceType = DeviceType.values().firstOrNull { it.type == deviceTypeKey } ?: DeviceType.UNKNOWN
        val pairConfigCapKey = intent.getIntExtra("PAIR_CONFIG_CAP_KEY", 0)
        // Unlike the device type, this key is matched by ordinal, so 2 selects the third
        // PairConfigCap constant; out-of-range values give UNKNOWN.
        mPairConfig = PairConfigCap.values().firstOrNull { it.ordinal == pairConfigCapKey } ?: PairConfigCap.UNKNOWN
        mTargetSn = intent.getStringExtra("SN_VALUE") ?: ""
        viewBinding.tvRegisterSuccessSn.text = mTargetSn

        // The LAN check runs first, so a type accepted by isHasLanDevice becomes LAN even if it
        // would match a later branch; only DATAHUB gets WIFI, and everything else falls back to
        // FORTH_GENERATION.
        if (HelpUtil.isHasLanDevice(mDeviceType)) {
            mPairType = PairingModeEnum.LAN
        } else if (mDeviceType == DeviceType.DATAHUB) {
            mPairType = PairingModeEnum.WIFI
        } else {
            mPairType = PairingModeEnum.FORTH_GENERATION
        }
        // Types with no branch here leave all three config hints at their layout visibility.
        when (mDeviceType) {
            //LAN, LAN_V3 & WIFI_LAN
            DeviceType.LAN,
            DeviceType.LAN_V3,
            DeviceType.WIFI_LAN,
            -> {
                viewBinding.tvDeviceConfigLan.visibility = View.VISIBLE
            }

            DeviceType.FOUR_GENERATION_V3,
            DeviceType.FOUR_GENERATION,
            -> {
                viewBinding.tvDeviceConfig4g.visibility = View.VISIBLE
            }

            DeviceType.ECC_WIFI_4G_LAN -> {
                viewBinding.tvDeviceConfigLan.visibility = View.VISIBLE
            }

            DeviceType.DATAHUB -> {
                viewBinding.tvDeviceConfigDatahub.visibility = View.VISIBLE
            }

            DeviceType.EMS_FOUR_GENERATION -> {
                //Only when 4G
                viewBinding.tvDeviceConfig4g.visibility = View.VISIBLE
            }

            else -> {}
        }

        val bindImageResource = PairDeviceIconModel.getDevicePairResultBindImageResource(mDeviceType)
        viewBinding.ivLan4gDiagram.setImageResource(bindImageResource)
    }

    private fun initEvent() {
        viewBinding.ivCancel.setOnClickListener {
            ActivityCollector.finishAllActivity()
        }
        viewBinding.tvFinish.setOnClickListener {
            ActivityCollector.finishAllActivity()
        }
    }

    override fun initData() {

    }

    override fun getBinding(): ActivityLanAndForthGenerationSuccessBinding {
        return ActivityLanAndForthGenerationSuccessBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        onPairSuccess()
        super.onDestroy()
    }

    private fun onPairSuccess() {
        // When pairResultProtocol is null, no result is reported.
        SLPowerUiProtocolManager.INSTANCE.pairResultProtocol?.pairSuccessMessage(
            PairResult(
                mPairType,
                mTargetSn,
                mDeviceType,
                PairStatus.SUCCESS,
                mPairConfig
            )
        )
    }
}
