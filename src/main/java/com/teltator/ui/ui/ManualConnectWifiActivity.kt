/*
 * Guides the user through joining the device's own Wi-Fi hotspot by hand, then passes control to
 * DevicePairingActivity. onCreate reads the network config from the intent and must run before the
 * tip is built, because the hotspot name shown in it comes from the config's sn and device type.
 * The user opens the system Wi-Fi settings from this screen; on return, onRestart compares the
 * phone's current SSID with that hotspot name. A match binds the Wi-Fi network and moves on to
 * pairing; a mismatch keeps this screen and offers a retry or a skip. The isCancelDestroy flag
 * decides whether onDestroy reports a pairing cancel through the UI protocol manager.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.teltator.baselib.utils.WiFiUtil
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.bean.NetworkConfigBean
import com.teltator.ui.databinding.ActivityManualConnectWifiBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus

/**
 * description：手机连接设备AP热点引导页
 */

class ManualConnectWifiActivity :
    BasePowerActivity<ActivityManualConnectWifiBinding>(
        layoutId = R.layout.activity_manual_connect_wifi
    ) {
    /**
     * Parcelable config read from "NET_CONFIG_KEY" and passed unchanged to DevicePairingActivity;
     * when it is absent, sn, deviceType and pairConfigCap all stay null.
     */
    var netConfig: NetworkConfigBean? = null
    var sn: String? = null
    var deviceType: DeviceType? = null
    /**
     * Used only by onPairCancel, which replaces null with PairConfigCap.UNKNOWN.
     */
    private var pairConfigCap: PairConfigCap? = null
    /**
     * The device hotspot's name: "WiFi_" for EMS_FOUR_GENERATION and "Wifi_" otherwise, so sn "A1"
     * gives "WiFi_A1" or "Wifi_A1"; a null sn gives "Wifi_null".
     */
    private val deviceWifiName: String
        get() = if (deviceType == DeviceType.EMS_FOUR_GENERATION) "WiFi_$sn" else "Wifi_$sn"
    /**
     * True means that destroying this screen counts as the user cancelling pairing; each hand-off
     * to DevicePairingActivity sets it to false first, so that the finish() which follows sends no
     * cancel message.
     */
    private var isCancelDestroy = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        netConfig = intent.getParcelableExtra("NET_CONFIG_KEY")
        sn = netConfig?.pairDeviceInfo?.sn
        deviceType = netConfig?.pairDeviceInfo?.deviceModel?.deviceType
        pairConfigCap = netConfig?.pairDeviceInfo?.deviceModel?.pairConfigCap

        // Must come after the fields above are set, because deviceWifiName reads sn and
        // deviceType.
        initView()
        initEvent()
    }


    override fun initData() {

    }


    /**
     * Builds the tip as tips1 + "(hotspot name)" + tips2, with both tips in colour f1 and the name
     * in colour f8, so for sn "A1" the name part reads "(Wifi_A1)".
     */
    fun initView() {
        val tips1 =
            SpannableString(resources.getString(R.string.string_pair_manual_connect_device_wifi_tips_1))
        val tips2 =
            SpannableString(resources.getString(R.string.string_pair_manual_connect_device_wifi_tips_2))
        // The shown SSID is the one onRestart matches.
        val ssid = SpannableString("($deviceWifiName)")

        tips1.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_pairing_font_f1,
                    null
                )
            ),
            0,
            tips1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tips2.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_pairing_font_f1,
                    null
                )
            ),
            0,
            tips2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssid.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_pairing_font_f8,
                    null
                )
            ),
            0,
            ssid.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The builder keeps each piece's colour span as it is appended.
        val spannableStringBuilder = SpannableStringBuilder(tips1).append(ssid).append(tips2)
        viewBinding.tvManualConnectTips.text = spannableStringBuilder
    }

    fun initEvent() {
        // The check for a successful join is made in onRestart, when the user comes back from the
        // settings screen.
        viewBinding.tvManualConnectAp.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        viewBinding.tvSkip.setOnClickListener {
            //跳过,开始配对页面
            isCancelDestroy = false
            // Skipping goes to pairing without checking the current SSID, using the same extras as
            // a successful join in onRestart.
            val intent = Intent(this@ManualConnectWifiActivity, DevicePairingActivity::class.java)
            intent.putExtra("NET_CONFIG_KEY", netConfig)
            intent.putExtra("force_ap_current", true)
            startActivity(intent)
            finish()
        }

        // isCancelDestroy is still true here, so if this activity is destroyed, onDestroy reports
        // the cancel.
        viewBinding.ivCancel.setOnClickListener {
            ActivityCollector.finishAllActivity()
        }
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Runs when the activity comes back to the foreground after being stopped, such as after
     * returning from the Wi-Fi settings opened above.
     */
    override fun onRestart() {
        super.onRestart()
        // The comparison with the hotspot name is case-sensitive.
        // TextUtils.equals returns false when the current SSID is null, so not being on Wi-Fi
        // falls into the retry branch.
        if (TextUtils.equals(deviceWifiName, WiFiUtil.getCurrentSSID(this@ManualConnectWifiActivity))) {
            //连接到了设备
            isCancelDestroy = false
            //绑定网络,多网络优化
            WiFiUtil.bindWifiNetworkManualConnectWifi(this)
            val intent = Intent(this@ManualConnectWifiActivity, DevicePairingActivity::class.java)
            intent.putExtra("NET_CONFIG_KEY", netConfig)
            intent.putExtra("force_ap_current", true)
            startActivity(intent)
            finish()
        } else {
            // 重新恢复到app时，应该还是连接提示页面
            isCancelDestroy = true
            // Shows the skip button and relabels the connect button as a reconnect, so the user
            // can try again or go on without the hotspot.
            viewBinding.tvSkip.visibility = View.VISIBLE
            viewBinding.tvManualConnectAp.text = resources.getString(R.string.string_pair_reconnect)
            ToastUtils.showMsg(
                this@ManualConnectWifiActivity,
                resources.getString(R.string.string_pair_connect_ap_failed)
            )

        }
    }

    override fun getBinding(): ActivityManualConnectWifiBinding {
        return ActivityManualConnectWifiBinding.inflate(layoutInflater)
    }

    /**
     * Reports a cancel only when the flag was not cleared by a hand-off to pairing.
     */
    override fun onDestroy() {
        if (isCancelDestroy) {
            onPairCancel()
        }
        super.onDestroy()
    }

    /**
     * Sends a NOT_PAIR result with an UNKNOWN pairing mode, built from the values read in
     * onCreate; nothing is sent when no pairResultProtocol is registered.
     */
    private fun onPairCancel() {
        val status = PairStatus.NOT_PAIR
        val pairResultProtocol = SLPowerUiProtocolManager.INSTANCE.pairResultProtocol
        if (pairResultProtocol != null) {
            val pairResult = PairResult(
                pairModel = PairingModeEnum.UNKNOWN,
                sn = sn,
                deviceType = deviceType,
                pairStatus = status,
                pairConfigCap = pairConfigCap ?: PairConfigCap.UNKNOWN
            )
            pairResultProtocol.pairCancelMessage(pairResult)
        }
    }
}
