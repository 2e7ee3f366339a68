package com.teltator.ui.protocol.enums

/**
 * 绑定设备状态
 */
enum class PairStatus {
    /**
     * 绑定成功
     */
    SUCCESS,
    /**
     * 绑定失败
     */
    FAILED,
    /**
     * 未绑定
     */
    NOT_PAIR
}
