/*
 * Host receives a PairResult when pairing succeeds or when it is cancelled.
 */
package com.teltator.ui.protocol.api

import com.teltator.ui.protocol.bean.PairResult

interface IPairResultProtocol {

    /**
     * 配网成功回调
     */
    fun pairSuccessMessage(result: PairResult)

    /**
     * 配网取消回调
     */
    fun pairCancelMessage(result: PairResult)
}
