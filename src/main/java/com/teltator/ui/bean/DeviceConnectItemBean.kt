/*
 * Tracks one device's connection progress: the current step, status text, retry flags, a recorded
 * failure, and optional Wi-Fi or fourth-generation network settings.
 */
package com.teltator.ui.bean

import com.teltator.ui.protocol.enums.DeviceType

data class DeviceConnectItemBean(
    val sn: String?,
    var statusStr: String,//状态显示
    var steps: Int,//进行到哪一步
    var isNeedRetry: Boolean,//是否需要重试
    var isSupportRetry: Boolean,//是否支持重试
    var errorBean: PairErrorBean?,//如果失败记录错误
    val deviceType: DeviceType?,
    var wifiConfig: PairWifiConfig?,
    var forthGenerationConfigBean: ForthGenerationConfigBean?


)
