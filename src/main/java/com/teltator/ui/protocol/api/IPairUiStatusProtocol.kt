/*
 * Optional host checks run on an SN before pairing. Each query defaults to synchronously reporting
 * true, availability checking is off by default, and online-status checking is on.
 */
package com.teltator.ui.protocol.api

import com.teltator.ui.protocol.IUiPairResultCallback

interface IPairUiStatusProtocol {

    /**
     * 查询当前sn是否可用,通过回调返回，默认可用
     */
    fun getWifiSnAvailableResult(sn: String, resultCallback: IUiPairResultCallback<Boolean>) {
        resultCallback.onSuccess(true)
    }

    /**
     * 是否需要校验sn是否可用，默认不校验
     */
    fun enableWifiSnAvailableVerify(): Boolean {
        // Off by default, unlike enableDeviceStatus, which defaults to true.
        return false
    }

    /**
     * 查询设备在线状态，如果在线返回true,通过回调返回
     */
    fun getDeviceStatus(sn: String, resultCallback: IUiPairResultCallback<Boolean>) {
        resultCallback.onSuccess(true)
    }

    /**
     * 是否需要检测设备在线状态，默认检查
     */
    fun enableDeviceStatus(): Boolean {
        return true
    }
}
