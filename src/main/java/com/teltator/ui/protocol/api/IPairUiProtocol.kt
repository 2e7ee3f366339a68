/*
 * Host hooks for pairing: verifySN must be implemented to resolve an SN to a DeviceModel, while
 * binding and bindSnConfig have permissive defaults.
 */
package com.teltator.ui.protocol.api

import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel

interface IPairUiProtocol {

    /**
     * 校验sn是否可以配网,通过回调返回DeviceModel
     */
    fun verifySN(sn: String, resultCallback: IUiPairResultCallback<DeviceModel>)

    /**
     * 绑定SN，默认直接回调成功
     */
    fun bindSN(sns: List<String>, resultCallback: IUiPairResultCallback<Boolean>) {
        // The default reports success synchronously, before bindSN returns.
        resultCallback.onSuccess(true)
    }

    fun bindSnConfig():Boolean{
        return true
    }
}
