/*
 * Maps a device type to the drawable resource id shown at each step of the pairing flow: home
 * guide, hotspot guide, scan, verification result, connection result and cloud-binding result. A
 * separate lookup picks a Bluetooth discovery image from an integer type code. Each method is a
 * stateless when lookup, so the methods can be called in any order and independently of each
 * other. A DeviceType without a branch in a given method falls to that method's else image. A new
 * type therefore needs a branch in every method where it should show its own picture. The
 * Bluetooth lookup takes an Int and compares it with BleDeviceType constants, not with the
 * DeviceType enum.
 */
package com.teltator.ui.utils

import com.teltator.link.R
import com.teltator.ui.protocol.enums.BleDeviceType
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.DeviceType.*

/**
 * 用于提供配网流程中新增的各级页面的图片
 */
object PairDeviceIconModel {

    /**
     * 配网结果页面，对应颚板连接状态
     */
    fun getDevicePairResultConnectImageResource(deviceType: DeviceType): Int {
        // Each listed type has its own connect image. Types without a branch here, such as LAN or
        // FOUR_GENERATION, which do appear in other methods, show the unknown-connect picture.
        return when (deviceType) {
            WIFI_LAN_V2 -> R.drawable.img_pair_result_connect_wifi_lan_v2
            WIFI_4G -> R.drawable.img_pair_result_connect_wifi_four_generation_m
            WIFI_LAN -> R.drawable.img_pair_result_connect_wifi_lan
            WIFI_V3 -> R.drawable.img_pair_result_connect_wifi_version_three
            WIFI_V3_E -> R.drawable.img_pair_result_connect_wifi_version_three_e
            WIFI_V3_P -> R.drawable.img_pair_result_connect_wifi_version_three_p
            FOUR_GENERATION_V3 -> R.drawable.img_pair_result_connect_four_generation_version_three
            LAN_V3 -> R.drawable.img_pair_result_connect_lan_version_three
            WIFI_VERSION_TWO -> R.drawable.img_pair_result_connect_wifi_version_two
            WIFI_PLUS_ONE -> R.drawable.img_pair_result_connect_wifi_plus_1
            WIFI_PLUS_TWO -> R.drawable.img_pair_result_connect_wifi_plus_2
            EMS_FOUR_GENERATION -> R.drawable.img_pair_result_connect_ems
            MICRO_INVERTER -> R.drawable.img_pair_result_connect_micro_inv
            EV_CHARGER_G2 -> R.drawable.img_pair_result_connect_ev_charger_g2
            EV_CHARGER -> R.drawable.img_pair_result_connect_ev_charger
            ADAPTER_BOX -> R.drawable.img_pair_result_connect_adapter_box
            DATAHUB -> R.drawable.img_pair_result_connect_datahub
            ECC_WIFI_4G_LAN -> R.drawable.img_pair_result_connect_ecc
            XRSD_CORE_KIT ->R.drawable.img_pair_result_connect_xrsd_core_kit
            else -> R.drawable.img_pair_result_connect_unknown
        }
    }

    /**
     * 配网结果页面，对应颚板绑定云平台状态
     */
    fun getDevicePairResultBindImageResource(deviceType: DeviceType): Int {
        // Several types share one image. WIFI_LAN, LAN_V3, LAN and both four-generation types all
        // return img_pair_result_device_bind_pocket. DATAHUB and ECC_WIFI_4G_LAN both return the
        // gateway bind image. Any other type, for example WIFI_V3 or EV_CHARGER, gets the connect
        // page's unknown image rather than a bind-specific one.
        return when (deviceType) {
            WIFI_LAN, LAN_V3, LAN -> R.drawable.img_pair_result_device_bind_pocket
            FOUR_GENERATION_V3, FOUR_GENERATION -> R.drawable.img_pair_result_device_bind_pocket
            EMS_FOUR_GENERATION -> R.drawable.img_pair_result_device_bind_ems
            DATAHUB -> R.drawable.img_pair_result_device_bind_gateway
            ECC_WIFI_4G_LAN -> R.drawable.img_pair_result_device_bind_gateway
            else -> R.drawable.img_pair_result_connect_unknown
        }
    }

    /**
     * 配网流程页面，扫描页面对应图片
     */
    fun getDeviceScanImageResource(deviceType: DeviceType): Int {
        // Unlike the connect lookup, LAN has its own scan picture here. Types without a branch
        // fall back to the generic scan guide image rather than an unknown image.
        return when (deviceType) {
            WIFI_LAN_V2 -> R.drawable.img_pair_scan_wifi_lan_v2
            WIFI_4G -> R.drawable.img_pair_scan_wifi_four_generation_m
            WIFI_LAN -> R.drawable.img_pair_scan_wifi_lan
            WIFI_V3 -> R.drawable.img_pair_scan_wifi_version_three
            WIFI_V3_E -> R.drawable.img_pair_scan_version_three_e
            WIFI_V3_P -> R.drawable.img_pair_scan_wifi_version_three_p
            FOUR_GENERATION_V3 -> R.drawable.img_pair_scan_four_generation_version_three
            LAN_V3 -> R.drawable.img_pair_scan_lan_version_three
            WIFI_VERSION_TWO -> R.drawable.img_pair_scan_wifi_version_two
            WIFI_PLUS_ONE -> R.drawable.img_pair_scan_wifi_plus
            WIFI_PLUS_TWO -> R.drawable.img_pair_scan_wifi_plus_1
            LAN -> R.drawable.img_pair_scan_lan
            EMS_FOUR_GENERATION -> R.drawable.img_pair_scan_ems
            MICRO_INVERTER -> R.drawable.img_pair_scan_micro_inv
            EV_CHARGER_G2 -> R.drawable.img_pair_scan_ev_charger_g2
            EV_CHARGER -> R.drawable.img_pair_scan_ev_charger
            ADAPTER_BOX -> R.drawable.img_pair_scan_adapter_box
            DATAHUB -> R.drawable.img_pair_scan_datahub
            ECC_WIFI_4G_LAN -> R.drawable.img_pair_scan_ecc
            XRSD_CORE_KIT ->R.drawable.img_pair_scan_xrsd_core_kit
            else -> R.drawable.img_pair_scan_guide
        }
    }

    /**
     * 配网流程页面，结果确认页面对应图片
     */
    fun getDeviceVerifyResultImageResource(deviceType: DeviceType): Int {
        // Covers the same types as the scan lookup, and each constant appears once, so branch
        // order does not change the result. Unmapped types get the verify-result unknown image.
        return when (deviceType) {
            WIFI_LAN_V2 -> R.drawable.img_pair_verify_result_wifi_lan_two
            WIFI_4G -> R.drawable.img_pair_verify_pocket_wifi_four_generation_m
            WIFI_LAN -> R.drawable.img_pair_verify_pocket_wifi_lan
            WIFI_V3 -> R.drawable.img_pair_verify_pocket_wifi_version_three
            WIFI_V3_P -> R.drawable.img_pair_verify_pocket_wifi_version_three_p
            WIFI_V3_E -> R.drawable.img_pair_verify_pocket_wifi_version_three_e
            FOUR_GENERATION_V3 -> R.drawable.img_pair_verify_pocket_four_generatioon_version_three
            LAN_V3 -> R.drawable.img_pair_verify_pocket_lan_version_three
            WIFI_VERSION_TWO -> R.drawable.img_pair_verify_pocket_wifi_version_two
            WIFI_PLUS_ONE -> R.drawable.img_pair_verify_pocket_wifi_plus
            WIFI_PLUS_TWO -> R.drawable.img_pair_verify_pocket_wifi_plus_2
            LAN -> R.drawable.img_pair_verify_pocket_lan
            EMS_FOUR_GENERATION -> R.drawable.img_pair_verify_result_ems
            MICRO_INVERTER -> R.drawable.img_pair_verify_result_micro_inv
            EV_CHARGER_G2 -> R.drawable.img_pair_verify_result_ev_charger_g2
            EV_CHARGER -> R.drawable.img_pair_verify_result_ev_charger
            ADAPTER_BOX -> R.drawable.img_pair_verify_result_adapter_box
            DATAHUB -> R.drawable.img_pair_verify_result_datahub
            ECC_WIFI_4G_LAN -> R.drawable.img_pair_verify_result_ecc
            XRSD_CORE_KIT ->R.drawable.img_pair_verify_result_xrsd_core_kit
            else -> R.drawable.img_pair_verify_result_unknown
        }
    }

    /**
     * 配网流程页面，home-guide
     */
    fun getDeviceGuideImageResource(deviceType: DeviceType): Int {
        // Both branches return the same drawable, so every device type gets one and the same
        // hotspot guide image.
        return when (deviceType) {
            WIFI_LAN_V2 -> R.drawable.img_pair_hotspot_guide_wifi_lan_2
            else -> R.drawable.img_pair_hotspot_guide_wifi_lan_2
        }
    }
    // ============================= home-引导页面 =============================
    fun getDeviceHomeImageResource(deviceType: DeviceType): Int {
        // Covers the same types as the scan and verify lookups. The fallback is the WIFI_LAN home
        // image rather than a generic one, so an unmapped type looks like WIFI_LAN on the home
        // page.
        return when (deviceType) {
            WIFI_LAN_V2 -> R.drawable.img_pair_home_wifi_lan_two
            WIFI_4G -> R.drawable.img_pair_home_wifi_4gm
            WIFI_LAN -> R.drawable.img_pair_home_wifi_lan
            WIFI_V3 -> R.drawable.img_pair_home_wifi_version_three
            WIFI_V3_P -> R.drawable.img_pair_home_wifi_v3_p
            WIFI_V3_E -> R.drawable.img_pair_home_wifi_version_three_e
            FOUR_GENERATION_V3 -> R.drawable.img_pair_home_four_generation_version_three
            LAN_V3 -> R.drawable.img_pair_home_lan_version_three
            WIFI_VERSION_TWO -> R.drawable.img_pair_home_wifi_version_second
            WIFI_PLUS_ONE -> R.drawable.img_pair_home_wifi_plus_1
            WIFI_PLUS_TWO -> R.drawable.img_pair_home_wifi_plus_2
            LAN -> R.drawable.img_pair_home_lan
            EMS_FOUR_GENERATION -> R.drawable.img_pair_home_ems
            MICRO_INVERTER -> R.drawable.img_pair_home_micro_inv
            EV_CHARGER_G2 -> R.drawable.img_pair_home_ev_charger_g2
            EV_CHARGER -> R.drawable.img_pair_home_ev_charger
            ADAPTER_BOX -> R.drawable.img_pair_home_adapter_box
            DATAHUB -> R.drawable.img_pair_home_datahub
            ECC_WIFI_4G_LAN -> R.drawable.img_pair_home_ecc
            XRSD_CORE_KIT -> R.drawable.img_pair_home_xrsd_core_kit
            else -> R.drawable.img_pair_home_wifi_lan
        }
    }

    // ============================= 蓝牙发现页面 =============================
    // 按蓝牙设备类型编号选择图片
    fun getDeviceBleDiscoverImageResource(bleDeviceType: Int): Int {
        // The raw integer type code is matched against BleDeviceType constants. Only EV_CHARGER_G2
        // and WIFI_LAN_V2 have images; any other code, including unrecognised ones, gets the
        // unknown pocket image.
        return when (bleDeviceType) {
            BleDeviceType.EV_CHARGER_G2 -> R.drawable.img_pair_ble_discover_ev_charge_g2
            BleDeviceType.WIFI_LAN_V2 -> R.drawable.img_pair_ble_discover_wifi_lan_two
            else -> R.drawable.img_pair_ble_discover_pocket_unknow
        }
    }
}
