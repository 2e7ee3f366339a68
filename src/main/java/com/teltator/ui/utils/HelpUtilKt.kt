@file:JvmName("HelpUtilKt")

package com.teltator.ui.utils

import com.teltator.ui.protocol.enums.PairConfigCap

/**
 * Case is ignored, so "wifi_lan" matches WiFi_LAN. A null name matches no entry and gives UNKNOWN.
 */
fun getNetworkTypeByName(name: String?): NetworkTypeEnum {
    return NetworkTypeEnum.values().firstOrNull { it.displayName.equals(name, ignoreCase = true) }
            ?: NetworkTypeEnum.UNKNOWN
}

fun mapNetworkTypeToCommunicationCap(networkMode: String?): PairConfigCap {
    return when(getNetworkTypeByName(networkMode)) {
        NetworkTypeEnum.UNKNOWN-> PairConfigCap.UNKNOWN
        NetworkTypeEnum.LAN-> PairConfigCap.LAN
        NetworkTypeEnum.FOUR_GENERATION-> PairConfigCap.FOUR_GENERATION
        NetworkTypeEnum.WIFI-> PairConfigCap.WIFI
        NetworkTypeEnum.WIFI_LAN-> PairConfigCap.WIFI_LAN
        NetworkTypeEnum.WIFI_4G-> PairConfigCap.WIFI_4G
        NetworkTypeEnum.ECC_WIFI_4G_LAN-> PairConfigCap.WIFI_4G_LAN
        // 4G+LAN has no pairing option of its own and is paired as plain 4G.
        NetworkTypeEnum.FOUR_GENERATION_LAN-> PairConfigCap.FOUR_GENERATION
    }
}
