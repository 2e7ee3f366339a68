/*
 * Shows the first guide screen for pairing over the device's hotspot: the device's sn, a device
 * image and the connection-type icons matching its pairConfigCap. The finish button hands the same
 * config to ManualConnectWifiActivity on phones that SystemUtil reports as OPPO, vivo or Huawei,
 * and to DevicePairingActivity on all other phones. Cancel and back both close every activity
 * through ActivityCollector. onDestroy reports a pairing cancel unless the finish button cleared
 * isCancelDestroy, and onResume sets the flag back to true.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.bean.NetworkConfigBean
import com.teltator.ui.databinding.ActivityFiveGenerationsWifiLanBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.utils.PairDeviceIconModel
import com.teltator.ui.utils.SystemUtil

class PairDeviceAPGuideActivity:
    BasePowerActivity<ActivityFiveGenerationsWifiLanBinding>(
    layoutId = R.layout.activity_five_generations_wifi_lan
) {
    var netConfig: NetworkConfigBean? = null
    var sn: String? = null
    /**
     * Falls back to WIFI_LAN_V2 when the config has no device type, so the guide-image lookup
     * always gets a non-null type.
     */
    var deviceType: DeviceType = DeviceType.WIFI_LAN_V2
    private var isCancelDestroy = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        netConfig = intent.getParcelableExtra("NET_CONFIG_KEY")
        sn = netConfig?.pairDeviceInfo?.sn
        deviceType = netConfig?.pairDeviceInfo?.deviceModel?.deviceType ?: DeviceType.WIFI_LAN_V2
        initViews()
        initEvent()
    }

    override fun initData() {
    }
    private fun initViews(){
        viewBinding.tvRegistrationNumber.text = sn
        viewBinding.ivAp.setImageResource(PairDeviceIconModel.getDeviceGuideImageResource(deviceType))
        // Each capability turns on its own icons plus the separators between adjacent icons:
        // WIFI_4G_LAN shows three icons and two separators, while WIFI_LAN reuses the Wi-Fi/4G
        // separator. Null or any other value changes nothing.
        when (netConfig?.pairDeviceInfo?.deviceModel?.pairConfigCap) {
            PairConfigCap.WIFI -> {
                viewBinding.ivGuideWifiSign.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G ->{
                viewBinding.ivGuideWifiSign.visibility = View.VISIBLE
                viewBinding.ivGuide4gSign.visibility = View.VISIBLE
                viewBinding.viewGuideSeparateWifi4g.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_LAN -> {
                viewBinding.ivGuideWifiSign.visibility = View.VISIBLE
                viewBinding.ivGuideLanSign.visibility = View.VISIBLE
                viewBinding.viewGuideSeparateWifi4g.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G_LAN -> {
                viewBinding.ivGuideWifiSign.visibility = View.VISIBLE
                viewBinding.ivGuide4gSign.visibility = View.VISIBLE
                viewBinding.ivGuideLanSign.visibility = View.VISIBLE
                viewBinding.viewGuideSeparateWifi4g.visibility = View.VISIBLE
                viewBinding.viewGuideSeparate4gLan.visibility = View.VISIBLE
            }
            PairConfigCap.LAN -> {
                viewBinding.ivGuideLanSign.visibility = View.VISIBLE
            }
            PairConfigCap.FOUR_GENERATION -> {
                viewBinding.ivGuide4gSign.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
    private fun initEvent(){
        viewBinding.ivCancel.setOnClickListener {
            ActivityCollector.finishAllActivity()
        }
        viewBinding.tvFinish.setOnClickListener {
            // Cleared before either hand-off, so the finish() below does not report a cancel.
            isCancelDestroy = false
            // On these brands the user is sent to the manual hotspot screen before pairing; on all
            // other phones pairing starts directly.
            if(SystemUtil.isOppo() || SystemUtil.isVivo() || SystemUtil.isHuawei()){
                //在指定的vivo oppo  华为 手机跳转到手动连接 activity
                val intent = Intent(this@PairDeviceAPGuideActivity, ManualConnectWifiActivity::class.java)
                intent.putExtra("NET_CONFIG_KEY", netConfig)
                intent.putExtra("force_ap_current", true)
                startActivity(intent)
            }else{
                val intent = Intent(this@PairDeviceAPGuideActivity, DevicePairingActivity::class.java)
                intent.putExtra("NET_CONFIG_KEY", netConfig)
                intent.putExtra("force_ap_current", true)
                startActivity(intent)
            }
            finish()
        }
    }

    /**
     * Back closes the whole activity stack instead of only this screen.
     */
    override fun onBackPressed() {
        ActivityCollector.finishAllActivity()
    }

    override fun getBinding(): ActivityFiveGenerationsWifiLanBinding {
        return ActivityFiveGenerationsWifiLanBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen returns to the foreground, leaving it counts as a cancel again.
        isCancelDestroy = true
    }
    override fun onDestroy() {
        if (isCancelDestroy) {
            onPairCancel()
        }
        super.onDestroy()
    }

    /**
     * Reads the device type straight from netConfig rather than from the deviceType field, so the
     * result carries null, not WIFI_LAN_V2, when the config has no type.
     */
    private fun onPairCancel() {
        val deviceModelEnum = netConfig?.pairDeviceInfo?.deviceModel?.deviceType
        val status = PairStatus.NOT_PAIR
        val pairResultProtocol = SLPowerUiProtocolManager.INSTANCE.pairResultProtocol
        if (pairResultProtocol != null) {
            val pairResult = PairResult(
                pairModel = PairingModeEnum.UNKNOWN,
                sn = netConfig?.pairDeviceInfo?.sn,
                deviceType = deviceModelEnum,
                pairStatus = status,
                pairConfigCap = netConfig?.pairDeviceInfo?.deviceModel?.pairConfigCap ?: PairConfigCap.UNKNOWN
            )
            pairResultProtocol.pairCancelMessage(pairResult)
        }
    }
}
