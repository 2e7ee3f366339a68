/*
 * Drives the serial-number step of pairing: verifySN checks a serial through the registered pair
 * protocol, bindSN binds it, and bindSnSuccess leads into jumpNetConfigActivity, which either
 * opens network configuration or hands off to onPairSucceed for a result screen. Each step reads
 * SLPowerUiProtocolManager.INSTANCE when it runs, and when no pair protocol is registered,
 * verification succeeds locally; binding is also skipped and treated as done when bindSnConfig()
 * returns false. The context is held weakly, so dialogs, toasts and navigation are silently
 * skipped once it is gone or when the no-argument constructor was used.
 */
package com.teltator.ui.presenter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.teltator.link.R
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.ui.ConfigurationActivity
import com.teltator.ui.ui.LanAndForthGenerationSuccessActivity
import com.teltator.ui.ui.PairResultFromCloudActivity
import com.teltator.ui.ui.passedDeviceType
import com.teltator.ui.utils.HelpUtil
import java.lang.ref.WeakReference

class AddRegistrationNumPresenter {
    /**
     * Null after the no-argument constructor; every UI step reads it through get() and does
     * nothing when that yields null.
     */
    private var mWeakActivity: WeakReference<Context>? = null

    constructor()

    /**
     * 构造方法
     *
     * @param context context
     */
    constructor(context: Context) {
        mWeakActivity = WeakReference(context)
    }


    /**
     * 校验sn编码合法性
     *
     * @param sn sn
     */
    fun verifySN(
        sn: String,
        verifySNSuccess: (DeviceModel, String) -> Unit,
        verifySNFail: (String, String) -> Unit
    ) {
        SLPowerUiProtocolManager.INSTANCE.pairUiProtocol?.let { protocol ->
            protocol.verifySN(sn, object : IUiPairResultCallback<DeviceModel> {
                override fun onSuccess(result: DeviceModel) {
                    verifySNSuccess.invoke(result, sn)
                }

                override fun onError(code: String?, errorMsg: String?) {
                    // A missing message becomes empty and a missing code "20".
                    verifySNFail.invoke(code ?: "20", errorMsg ?: "")
                }
            })
        } ?: run {
            // With no pair protocol registered, verification succeeds with a model built from
            // passedDeviceType, its communication capability from HelpUtil and
            // PairConfigCap.UNKNOWN.
            verifySNSuccess.invoke(
                DeviceModel(
                    passedDeviceType, HelpUtil.getCommunicationCap(
                        passedDeviceType
                    ), PairConfigCap.UNKNOWN
                ), sn
            )
        }
    }

    /**
     * 绑定设备
     *
     * @param pairDeviceInfo
     */
    fun bindSN(
        pairDeviceInfo: PairDeviceInfo,
        onBound: () -> Unit,
        onBindFailed: () -> Unit
    ) {
        // The protocol takes a list; a null sn gives an empty list rather than a list holding
        // null.
        val sns = pairDeviceInfo.sn?.let { mutableListOf(it) } ?: mutableListOf()
        // Binding is skipped and treated as done when no pair protocol exists or it reports
        // bindSnConfig() as false; in both branches onBound runs before bindSnSuccess.
        if (SLPowerUiProtocolManager.INSTANCE.pairUiProtocol == null ||
            SLPowerUiProtocolManager.INSTANCE.pairUiProtocol?.bindSnConfig() == false
        ) {
            onBound.invoke()
            bindSnSuccess(pairDeviceInfo)
        } else {
            SLPowerUiProtocolManager.INSTANCE.pairUiProtocol?.let { protocol ->
                protocol.bindSN(sns, object : IUiPairResultCallback<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        onBound.invoke()
                        bindSnSuccess(pairDeviceInfo)
                    }

                    override fun onError(code: String?, errorMsg: String?) {
                        onBindFailed.invoke()
                        // A null message skips bindSNFail entirely, and a null code becomes "20",
                        // which bindSNFail treats as silent, so neither case shows a toast.
                        errorMsg?.let { bindSNFail(code ?: "20", it) }
                    }
                })
            }
        }
    }

    //绑定设备,回调失败
    internal fun bindSNFail(code: String?, errorMsg: String?) {
        // A toast appears only when the code differs from "20", the message is non-empty and the
        // context is still reachable.
        if (!TextUtils.equals(code, "20")) {
            if (!TextUtils.isEmpty(errorMsg)) {
                mWeakActivity?.get()?.let { ac ->
                    Toast.makeText(ac, errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    //绑定设备,回调成功
    fun bindSnSuccess(pairDeviceInfo: PairDeviceInfo) {
        // Same condition as in bindSN: when binding was skipped there is no success dialog and
        // navigation happens at once.
        if (SLPowerUiProtocolManager.INSTANCE.pairUiProtocol == null ||
            SLPowerUiProtocolManager.INSTANCE.pairUiProtocol?.bindSnConfig() == false) {
            jumpNetConfigActivity(pairDeviceInfo)
        } else {
            mWeakActivity?.get()?.let { act ->
                val view =
                    LayoutInflater.from(act).inflate(R.layout.dialog_device_add_success, null)
                val builder = AlertDialog.Builder(act, R.style.PairCustomDialogStyle)
                builder.setView(view)
                val dialog = builder.create()
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.show()
                // The dialog stays up for one second before the next screen opens; nothing opens
                // once the activity is finishing.
                Handler(Looper.getMainLooper()).postDelayed({
                    // A context that is not an Activity makes the cast null, so this check passes
                    // and navigation still happens.
                    if ((act as? Activity)?.isFinishing != true) {
                        dialog.dismiss()
                        jumpNetConfigActivity(pairDeviceInfo)
                    }
                }, 1000L)
            }
        }
    }

    // 跳转到二级页面
    private fun jumpNetConfigActivity(pairDeviceInfo: PairDeviceInfo) {
        val isOnlyLanAfterSN: Boolean
        val isOnly4GAfterSN: Boolean
        val isOnlyDataHubAfterSN: Boolean
        // A model type of UNKNOWN falls back to passedDeviceType; a null deviceModel does not
        // equal UNKNOWN, so it takes the else branch and is classified as UNKNOWN instead.
        if (pairDeviceInfo.deviceModel?.deviceType == DeviceType.UNKNOWN) {
            isOnlyLanAfterSN = HelpUtil.isOnlyLanDevice(passedDeviceType)
            isOnly4GAfterSN = HelpUtil.isOnly4GDevice(passedDeviceType)
            isOnlyDataHubAfterSN = passedDeviceType == DeviceType.DATAHUB
        } else {
            isOnlyLanAfterSN = HelpUtil.isOnlyLanDevice(
                pairDeviceInfo.deviceModel?.deviceType ?: DeviceType.UNKNOWN
            )
            isOnly4GAfterSN = HelpUtil.isOnly4GDevice(
                pairDeviceInfo.deviceModel?.deviceType ?: DeviceType.UNKNOWN
            )
            isOnlyDataHubAfterSN =
                pairDeviceInfo.deviceModel?.deviceType == DeviceType.DATAHUB
        }

        // All three branches call onPairSucceed with passedDeviceType, which that method uses only
        // when the model's type is UNKNOWN.
        if (isOnlyLanAfterSN) {
            //lan设备不需要配网
            onPairSucceed(pairDeviceInfo, passedDeviceType)
        } else if (isOnly4GAfterSN) {
            //4G设备不需要配网
            onPairSucceed(pairDeviceInfo, passedDeviceType)
        } else if (isOnlyDataHubAfterSN) {
            //DataHub设备不需要配网
            onPairSucceed(pairDeviceInfo, passedDeviceType)
        } else {
            // Any other type opens ConfigurationActivity with the pair info and IS_NEED_AP_CONNECT
            // set to true, then calls ActivityCollector.finishAllActivity() after starting it.
            mWeakActivity?.get()?.let { ac ->
                val intent = Intent(ac, ConfigurationActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable(
                    "PAIR_DEVICE_INFO_KEY", pairDeviceInfo
                )
                bundle.putBoolean("IS_NEED_AP_CONNECT", true)
                intent.putExtras(bundle)
                ac.startActivity(intent)
                ActivityCollector.finishAllActivity()
            }
        }
    }

    private fun onPairSucceed(pairDeviceInfo: PairDeviceInfo, passedType: DeviceType) {
        // Example: a model typed DATAHUB keeps DATAHUB, a model typed UNKNOWN uses passedType, and
        // a null deviceModel compares as not UNKNOWN, so the elvis yields UNKNOWN.
        val type =
            if (pairDeviceInfo.deviceModel?.deviceType != DeviceType.UNKNOWN) {
                pairDeviceInfo.deviceModel?.deviceType ?: DeviceType.UNKNOWN
            } else {
                passedType
            }
        //是否可以启动平台状态页面
        val isStartPlatformStatusPage = (HelpUtil.isOnly4GDevice(type)
                || HelpUtil.isOnlyLanDevice(type)
                || (type == DeviceType.DATAHUB)
                ) && SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol != null
                && SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol?.enableDeviceStatus() == true
        // The cloud result page opens only for LAN-only, 4G-only or DataHub types when a status
        // protocol exists and enableDeviceStatus() returns true; every other case opens the local
        // success page.
        mWeakActivity?.get()?.let { ac ->
            val intent: Intent = if (isStartPlatformStatusPage) {
                Intent(ac, PairResultFromCloudActivity::class.java)
            } else {
                Intent(ac, LanAndForthGenerationSuccessActivity::class.java)
            }
            intent.putExtra("device_type", type.type)
            intent.putExtra("SN_VALUE", pairDeviceInfo.sn)
            // The capability travels as its enum ordinal, or as null when the model or its
            // capability is missing.
            intent.putExtra("PAIR_CONFIG_CAP_KEY", pairDeviceInfo.deviceModel?.pairConfigCap?.ordinal)
            ac.startActivity(intent)
            ActivityCollector.finishAllActivity()
        }
    }
}
