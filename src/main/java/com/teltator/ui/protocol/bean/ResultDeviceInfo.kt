/*
 * Holds sn, device type, pair status and pair-config capability; all four fields are mutable and
 * default to null.
 */
package com.teltator.ui.protocol.bean

import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus

data class ResultDeviceInfo(
    var sn: String? = null,
    var deviceType: DeviceType? = null,
    var pairStatus: PairStatus? = null,
    var pairConfigCap: PairConfigCap? = null
) {
}
