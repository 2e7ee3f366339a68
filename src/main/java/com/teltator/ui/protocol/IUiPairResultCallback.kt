/*
 * Delivers an asynchronous result: a typed value on success, or nullable error code and message.
 */
package com.teltator.ui.protocol

interface IUiPairResultCallback<T> {
    /**
     * 成功时的回调
     */
    fun onSuccess(result: T)

    /**
     * 失败时的回调
     */
    fun onError(code: String?, errorMsg: String?)
}
