/*
 * Shows a scan diagram that depends on the device type, and offers two ways forward in pairing:
 * enter a registration number by hand, or scan a QR code. The isCancelDestroy flag links onResume,
 * onClick and onDestroy. Going forward clears it, and coming back sets it again. If the flag is
 * still set when the screen is destroyed, a cancel message is sent through the protocol manager.
 * The close icon and back both end the activities that ActivityCollector gathers, not just this
 * one.
 */
package com.teltator.ui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.databinding.ActivityAddRegistrationNumBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.utils.PairDeviceIconModel

/**
 * @description 填写注册码页(中转）
 *
 */
class AddRegistrationNumActivity : BasePowerActivity<ActivityAddRegistrationNumBinding>(R.layout.activity_add_registration_num), View.OnClickListener {

    companion object {
        const val TAG = "AddRegistrationNumActivity"
        private const val IS_AUTO_CONNECT = "IS_AUTO_CONNECT"
        private const val PAIR_DEVICE_INFO_LIST_KEY = "PAIR_DEVICE_INFO_LIST_KEY"

        const val DELAY_TIMES = 1000L
    }

    /**
     * 页面销毁是否取消配网
     */
    private var isCancelDestroy = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Sets the flag again after the user returns from the input or scan screen, so a later
        // close from here still reports a cancel.
        isCancelDestroy = true
    }

    override fun onDestroy() {
        // False only when onClick started a next screen after the last onResume; then no cancel is
        // sent.
        if (isCancelDestroy) {
            onPairCancel()
        }
        super.onDestroy()
    }


    /**
     * 初始化UI
     */
    fun initView() {
        viewBinding.btnRegistrationNext.setOnClickListener(this)
        viewBinding.ivCancel.setOnClickListener(this)
        viewBinding.clScan.setOnClickListener(this)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The diagram image is chosen from passedDeviceType.
        val deviceScanImageResource = PairDeviceIconModel.getDeviceScanImageResource(passedDeviceType)
        viewBinding.ivDiagram.setImageResource(deviceScanImageResource)
    }

    override fun getBinding(): ActivityAddRegistrationNumBinding {
        return ActivityAddRegistrationNumBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 输入Power SN
            R.id.btn_registration_next -> {
                // Cleared before the next screen starts, so destroying this activity in the
                // background sends no cancel.
                isCancelDestroy = false
                startActivity(Intent(this, InputRegistrationNumActivity::class.java))
            }
            // 叉叉 关闭配网页面
            R.id.iv_cancel -> {
                finish()
                ActivityCollector.finishAllActivity()
            }
            // 扫描Power二维码
            R.id.cl_scan -> {
                isCancelDestroy = false
                startActivity(Intent(this, ScanQRCodeActivity::class.java))
            }

        }
    }

    /**
     * 取消配网
     */
    private fun onPairCancel() {
        // With ?., nothing is sent when pairResultProtocol is null. The result carries only
        // unknown or not-paired values and an empty string.
        SLPowerUiProtocolManager.INSTANCE.pairResultProtocol?.pairCancelMessage(
            PairResult(
                PairingModeEnum.UNKNOWN,
                "",
                DeviceType.UNKNOWN,
                PairStatus.NOT_PAIR,
                PairConfigCap.UNKNOWN
            )
        )
    }


    private fun hideSoft() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * super is not called; every collected activity is finished instead of only this one.
     */
    override fun onBackPressed() {
        ActivityCollector.finishAllActivity()
    }


}
