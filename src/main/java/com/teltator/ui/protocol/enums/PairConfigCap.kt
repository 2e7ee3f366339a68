package com.teltator.ui.protocol.enums

/**
 * 配网方式
 */
enum class PairConfigCap {
    /**
     * 未知
     */
    UNKNOWN,

    /**
     * WiFi配置
     */
    WIFI,

    /**
     * 四代
     */
    FOUR_GENERATION,

    /**
     * 4G配置
     */
    WIFI_4G,

    /**
     * 以太网配置
     */
    LAN,

    /**
     * WiFi以太网配置
     */
    WIFI_LAN,

    /**
     * 4G和以太网配置
     */
    WIFI_4G_LAN

}
