/*
 * Single entry point the host uses to open the pairing screens and to register its callbacks. The
 * one instance comes from a holder object, the host assigns the three protocol hooks, and
 * onDestroy clears them. Each jump method first switches the app language when one is given, then
 * starts an activity. The config-page overloads also store the device type in the shared
 * passedDeviceType and pass a PairDeviceInfo plus an AP flag in a Bundle.
 */
package com.teltator.ui.protocol

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.teltator.ui.base.utils.language.PairLanguageManager
import com.teltator.ui.protocol.api.IPairResultProtocol
import com.teltator.ui.protocol.api.IPairUiProtocol
import com.teltator.ui.protocol.api.IPairUiStatusProtocol
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.ui.ConfigurationActivity
import com.teltator.ui.ui.DeviceTypeSelectActivity
import com.teltator.ui.ui.ScanQRCodeActivity
import com.teltator.ui.ui.passedDeviceType

class SLPowerUiProtocolManager private constructor() {

    /**
     * The JVM initialises this nested object once, on first access, so the instance is created
     * lazily and without explicit locking.
     */
    private object SingleHolder {
        val S_INSTANCE = SLPowerUiProtocolManager()
    }

    companion object {
        private const val IS_NEED_PAIR_CANCEL_CALL = "IS_NEED_PAIR_CANCEL_CALL"
        private const val PAIR_DEVICE_INFO_LIST_KEY = "PAIR_DEVICE_INFO_LIST_KEY"
        private const val SN_LIST_KEY = "SN_LIST_KEY"
        /**
         * The constructor is private, so this is the only way to obtain the manager.
         */
        val INSTANCE: SLPowerUiProtocolManager = SingleHolder.S_INSTANCE
    }

    /**
     * Unlike the other two hooks, this one has a public setter and can be assigned null directly.
     */
    var pairUiProtocol: IPairUiProtocol? = null
    var pairResultProtocol: IPairResultProtocol? = null
        private set
    var pairStatusProtocol: IPairUiStatusProtocol? = null
        private set

    /**
     * Takes only a non-null protocol; onDestroy is the way to clear it again.
     */
    fun setPairResultProtocol(protocol: IPairResultProtocol) {
        pairResultProtocol = protocol
    }

    fun setPairUiStatusProtocol(protocol: IPairUiStatusProtocol) {
        pairStatusProtocol = protocol
    }

    // 直接跳转到指定设备的配网页面，language 非空时设置应用语言
    fun jumpToConfigPage(
        context: Context,
        sn: String,
        isNeedAPConnect: Boolean,
        language: String = ""
    ) {
        // 如果设置了语言,设置对应语言
        if (language.isNotEmpty()) PairLanguageManager.setAPPLanguage(language)

        val intent = Intent(context, ConfigurationActivity::class.java)
        // DeviceModel() falls back to its defaults, so deviceType is DeviceType.UNKNOWN and the
        // line below always sets passedDeviceType to UNKNOWN.
        val pairDeviceInfo = PairDeviceInfo(sn = sn, deviceModel = DeviceModel())
        // 保存设备信息
        pairDeviceInfo.deviceModel?.deviceType?.let { passedDeviceType = it }
        val bundle = Bundle()
        // The keys here must match what ConfigurationActivity reads.
        bundle.putParcelable("PAIR_DEVICE_INFO_KEY", pairDeviceInfo)
        bundle.putBoolean("IS_NEED_AP_CONNECT", isNeedAPConnect)
        intent.putExtras(bundle)
        // No FLAG_ACTIVITY_NEW_TASK is added here or in the other jump methods, so context should
        // be an Activity; Android can refuse this start from other contexts.
        context.startActivity(intent)
    }

    // 直接跳转到指定设备的配网页面, 可以直接传入设备型号及其他信息，language 非空时设置应用语言
    fun jumpToConfigPage(context: Context, pairDeviceInfo: PairDeviceInfo, isNeedAPConnect: Boolean, language: String = "") {
        // 如果设置了语言,设置对应语言
        if (language.isNotEmpty()) PairLanguageManager.setAPPLanguage(language)

        // Unlike the sn-only overload, this keeps the caller's model; a null deviceModel skips
        // setting passedDeviceType.
        val intent = Intent(context, ConfigurationActivity::class.java)
        // 保存设备信息
        pairDeviceInfo.deviceModel?.deviceType?.let { passedDeviceType = it }
        val bundle = Bundle()
        // Uses the same keys and value types as the sn-only overload.
        bundle.putParcelable("PAIR_DEVICE_INFO_KEY", pairDeviceInfo)
        bundle.putBoolean("IS_NEED_AP_CONNECT", isNeedAPConnect)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    // 直接跳转到设备类型选择页面，language 非空时设置应用语言
    fun jumpToDeviceTypeSelectPage(context: Context, language: String = "") {
        // 如果设置了语言,设置对应语言
        if (language.isNotEmpty()) PairLanguageManager.setAPPLanguage(language)

        val intent = Intent(context, DeviceTypeSelectActivity::class.java)
        context.startActivity(intent)
    }

    // 以业务首页模式跳转到设备类型选择页面，language 非空时设置应用语言
    fun jumpToHomePageByBusiness(context: Context, foreign: Boolean = true, language: String = "") {
        if (language.isNotEmpty()) {
            PairLanguageManager.setAPPLanguage(language)
        }

        // These two extras are all that separate this entry from jumpToDeviceTypeSelectPage, which
        // opens the same activity with none; PAIR_BUSINESS_EMS_HOME is always true, and foreign
        // defaults to true.
        val intent = Intent(context, DeviceTypeSelectActivity::class.java).apply {
            putExtra("PAIR_BUSINESS_EMS_HOME", true)
            putExtra("PAIR_BUSINESS_FOREIGN", foreign)
        }
        context.startActivity(intent)
    }

    // 直接跳转到扫码页面
    fun jumpToScanPage(context: Context, language: String = "") {
        // 如果设置了语言,设置对应语言
        if (language.isNotEmpty()) PairLanguageManager.setAPPLanguage(language)

        val intent = Intent(context, ScanQRCodeActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * The singleton lives as long as the process, so clearing the hooks stops it from holding host
     * objects; they stay null until set again.
     */
    fun onDestroy() {
        pairResultProtocol = null
        pairUiProtocol = null
        pairStatusProtocol = null
    }
}
