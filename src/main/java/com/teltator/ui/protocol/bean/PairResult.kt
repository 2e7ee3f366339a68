/*
 * Mutable record of one pairing outcome, handed to IPairResultProtocol. Only the pairing mode is
 * required; the SN, type, status and capability stay null unless set.
 */
package com.teltator.ui.protocol.bean

import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus

data class PairResult(

    var pairModel: PairingModeEnum,               // 配网模式
    var sn: String? = null,                    // sn
    var deviceType: DeviceType? = null,
    var pairStatus: PairStatus? = null,
    var pairConfigCap: PairConfigCap? = null
)
