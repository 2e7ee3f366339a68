/*
 * Copies network settings from configuration beans into new objects: WiFi or LAN fields into a
 * PairWifiConfig, and 4G settings into a new ForthGenerationConfigBean. A null WifiConfigBean
 * gives a PairWifiConfig whose fields are all null. A null 4G bean gives the MANUAL and NB_IOT
 * defaults.
 */
package com.teltator.ui.utils

import com.teltator.ui.bean.ForthGenerationConfigBean
import com.teltator.ui.bean.PairWifiConfig
import com.teltator.ui.bean.WifiConfigBean
import com.teltator.ui.enums.ForthGenerationConfigWayEnum
import com.teltator.ui.enums.ForthGenerationNetDeploymentEnum

object CloneUtils {
    /**
     * 克隆wifi或者lan配置
     * @param config WiFi配置bean
     * @param position int
     */
    fun cloneWifiConfig(config: WifiConfigBean?, position: Int): PairWifiConfig {
        // When addressList is non-null, position must be a valid index into it, or get throws. A
        // null config or null list gives a null address.
        return PairWifiConfig(config?.ssid,
            config?.password,
            config?.isSupportDHCP,
            config?.addressList?.get(position),
            config?.subNetMask,
            config?.defaultGateWay,
            config?.defaultDNS,
            config?.standbyDNS)
    }

    fun cloneWifiConfigSingle(config: WifiConfigBean?): PairWifiConfig {
        // Takes only the first address, and uses an empty string when the list is null or empty.
        return PairWifiConfig(config?.ssid,
            config?.password,
            config?.isSupportDHCP,
            if (config?.addressList?.isNotEmpty() == true) "${config.addressList!![0]}" else "",
            config?.subNetMask,
            config?.defaultGateWay,
            config?.defaultDNS,
            config?.standbyDNS)
    }


    fun cloneForthGenerationConfig(config: ForthGenerationConfigBean?): ForthGenerationConfigBean {
        // A missing config or missing field falls back to MANUAL and NB_IOT, but apnValue stays
        // null.
        return ForthGenerationConfigBean(
            config?.config ?: ForthGenerationConfigWayEnum.MANUAL,
            config?.netDeployment ?: ForthGenerationNetDeploymentEnum.NB_IOT,
            config?.apnValue
        )
    }
}
