/*
 * Immutable description of a device's capabilities; by default the type and pairing capability are
 * unknown and communication is Wi-Fi. It is Serializable so PairDeviceInfo can write it into a
 * Parcel.
 */
package com.teltator.ui.protocol.bean

import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import java.io.Serializable

data class DeviceModel(
    val deviceType: DeviceType = DeviceType.UNKNOWN,
    val communicationCap: CommunicationCap = CommunicationCap.WIFI,
    val pairConfigCap: PairConfigCap = PairConfigCap.UNKNOWN,
) : Serializable
