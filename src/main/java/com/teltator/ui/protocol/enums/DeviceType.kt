/*
 * Maps each device model to a fixed Int code from 0 to 22, with no gaps or repeats.
 */
package com.teltator.ui.protocol.enums

/**
 * Use type rather than ordinal: EV_CHARGER_G2 has ordinal 20 but type 21, and ADAPTER_BOX has
 * ordinal 21 but type 20.
 */
enum class DeviceType(var type: Int) {
    UNKNOWN(0),
    WIFI(1),
    WIFI_LAN(2),
    WIFI_4G(3),
    LAN(4),
    FOUR_GENERATION(5),
    EMS_FOUR_GENERATION(6),
    ECC_WIFI_4G_LAN(7),

    /**
     * Pocket
     */
    WIFI_V3(8),
    WIFI_V3_P(9),
    WIFI_V3_E(10),
    FOUR_GENERATION_V3(11),
    LAN_V3(12),

    /**
     * Pocket V2
     */
    WIFI_VERSION_TWO(13),
    WIFI_PLUS_ONE(14),
    WIFI_PLUS_TWO(15),

    /**
     * DataHub
     */
    DATAHUB(16),

    /**
     * XRSD CORE KIT
     */
    XRSD_CORE_KIT(17),

    MICRO_INVERTER(18),
    EV_CHARGER(19),
    EV_CHARGER_G2(21),
    ADAPTER_BOX(20),
    WIFI_LAN_V2(22)


}
