/*
 * Helpers for the device pairing flow. They check Bluetooth readiness, decide whether vendor
 * system guidance or AP guidance is needed, and turn raw module info from a gateway into a
 * DeviceModel. The network type string passes through getNetworkTypeByName and then
 * mapNetworkTypeToCommunicationCap to become a PairConfigCap. That value picks the EV charger
 * generation in getDeviceModel and is also stored in the returned model. The other helpers sort a
 * DeviceType into pairing capabilities and LAN-only or 4G-only groups, and map BLE type codes to a
 * DeviceType or a display name.
 */
package com.teltator.ui.utils

import android.content.Context
import com.teltator.baselib.utils.SdkPermissionUtils
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.BleDeviceType
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceCategoryType
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PocketDeviceType
import com.teltator.ui.ui.isForeignLogic

object HelpUtil {


    fun isBleOk(context: Context): Boolean {
        // Needs both scan permission and Bluetooth switched on; if either is missing, the result
        // is false.
        return SdkPermissionUtils.hasBleScanPermission(context) && SdkPermissionUtils.isBleOpen()
    }


    /**
     * 目前OPPO Vivo华为
     * vivo V2055 15.1.1.1
     * OPPO PFCM00 15.0
     * HUAWEI TAH-AN00 13.0.0.147
     * 机器只有这个需要系统引导
     * @return Boolean
     */
    fun isNeedGuideSystem(): Boolean {
        return SystemUtil.isOppo() || SystemUtil.isVivo() || SystemUtil.isHuawei()
    }

    fun isForceNeedApGuide(deviceType: DeviceType?): Boolean {
        // Only WIFI_LAN_V2 forces AP guidance; every other type, including null, returns false.
        if (deviceType == DeviceType.WIFI_LAN_V2) {
            return true
        }
        return false
    }

    /**
     * 通过网关的模块信息获取设备类型
     * @param category Int     (1:inverter 2:MicroInverter)
     * @param deviceType Int     模块类型
     * @param bluetoothCap Boolean  蓝牙能力
     * @return DeviceModel?
     */
    fun getDeviceModel(
        category: Int,
        deviceType: Int,
        bluetoothCap: Boolean,
        networkType: String,
        defaultDeviceType: DeviceType = DeviceType.UNKNOWN
    ): DeviceModel? {
        // Starts from the caller's default, so an unmatched category or pocket module type returns
        // that default, which is UNKNOWN unless given.
        var deviceTypeTemp: DeviceType = defaultDeviceType
        // Worked out before the category switch because the EV charger branch reads it and the
        // result stores it.
        val communicationCap = mapNetworkTypeToCommunicationCap(networkType)
        // bluetoothCap only decides the second DeviceModel argument, BLE_WIFI or WIFI, whatever
        // the category is.
        when (category) {
            DeviceCategoryType.DEVICE_POCKET -> { //inverter
                // Several module types share one DeviceType: LAN and Ethernet both give LAN, and
                // FOUR_GENERATION and FOUR_GENERATION_P both give FOUR_GENERATION_V3. Any module
                // type not listed keeps the default.
                when (deviceType) {
                    PocketDeviceType.WIFI -> deviceTypeTemp = DeviceType.WIFI_VERSION_TWO
                    PocketDeviceType.LAN -> deviceTypeTemp = DeviceType.LAN
                    // GPRS maps to the original FOUR_GENERATION, not to the V3 type.
                    PocketDeviceType.GPRS -> deviceTypeTemp = DeviceType.FOUR_GENERATION
                    PocketDeviceType.Ethernet -> deviceTypeTemp = DeviceType.LAN
                    PocketDeviceType.LAN3-> deviceTypeTemp = DeviceType.LAN_V3
                    PocketDeviceType.FOUR_GENERATION_V3 -> deviceTypeTemp = DeviceType.FOUR_GENERATION_V3
                    PocketDeviceType.WIFI3P -> deviceTypeTemp = DeviceType.WIFI_V3_P
                    PocketDeviceType.WIFI4G -> deviceTypeTemp = DeviceType.WIFI_4G
                    PocketDeviceType.WIFI_LAN -> deviceTypeTemp = DeviceType.WIFI_LAN
                    PocketDeviceType.MICRO_2in1 -> {
                        deviceTypeTemp = DeviceType.MICRO_INVERTER
                    }
                    PocketDeviceType.WIFI_LAN_V2 -> {
                        deviceTypeTemp = DeviceType.WIFI_LAN_V2
                    }
                    PocketDeviceType.FOUR_GENERATION, PocketDeviceType.FOUR_GENERATION_P -> deviceTypeTemp = DeviceType.FOUR_GENERATION_V3
                    PocketDeviceType.MICRO_4in1 -> deviceTypeTemp = DeviceType.MICRO_INVERTER
                }
            }
            DeviceCategoryType.DEVICE_MICRO_INVERTER -> {
                deviceTypeTemp = DeviceType.MICRO_INVERTER
            }
            DeviceCategoryType.DEVICE_EVC_CHARGER -> {
                deviceTypeTemp = DeviceType.EV_CHARGER
                // Example: networkType "wifi_4g_lan" resolves to ECC_WIFI_4G_LAN and then to
                // WIFI_4G_LAN, which gives EV_CHARGER_G2. "WiFi_LAN" resolves to WIFI_LAN, so the
                // type stays EV_CHARGER.
                if (communicationCap == PairConfigCap.WIFI_4G_LAN) {
                    deviceTypeTemp = DeviceType.EV_CHARGER_G2
                }
            }
            DeviceCategoryType.DEVICE_DATA_HUB -> {
                // Module types 2 and 3 give ECC_WIFI_4G_LAN; any other value gives DATAHUB.
                deviceTypeTemp = when (deviceType) {
                    2, 3 -> {DeviceType.ECC_WIFI_4G_LAN}
                    else -> {DeviceType.DATAHUB}
                }

            }
            DeviceCategoryType.DEVICE_HEAT_DUMP -> {
                deviceTypeTemp = DeviceType.ADAPTER_BOX
            }
            DeviceCategoryType.DEVICE_CORE_KIT -> deviceTypeTemp = DeviceType.XRSD_CORE_KIT
        }
//        V2 inverter 蓝牙功能
        return DeviceModel(deviceTypeTemp,
            if (bluetoothCap) CommunicationCap.BLE_WIFI else CommunicationCap.WIFI, communicationCap)
    }



    /**
     * Derived only from the DeviceType, separately from the communicationCap that getDeviceModel
     * reads from the network string. Any type not listed, such as UNKNOWN, gives UNKNOWN.
     */
    fun getPairConfigCap(deviceType: DeviceType): PairConfigCap {
        return when (deviceType) {
            DeviceType.WIFI,
            DeviceType.WIFI_V3,
            DeviceType.WIFI_V3_P,
            DeviceType.WIFI_V3_E,
            DeviceType.WIFI_VERSION_TWO,
            DeviceType.WIFI_PLUS_ONE,
            DeviceType.WIFI_PLUS_TWO,
            DeviceType.XRSD_CORE_KIT-> PairConfigCap.WIFI_LAN
            DeviceType.FOUR_GENERATION-> PairConfigCap.FOUR_GENERATION
            DeviceType.WIFI_4G-> PairConfigCap.WIFI_4G
            DeviceType.LAN_V3,
            DeviceType.LAN-> PairConfigCap.LAN
            DeviceType.FOUR_GENERATION_V3,
            DeviceType.EMS_FOUR_GENERATION-> PairConfigCap.FOUR_GENERATION
            DeviceType.WIFI_LAN_V2, DeviceType.WIFI_LAN-> PairConfigCap.WIFI_LAN
            DeviceType.MICRO_INVERTER-> PairConfigCap.WIFI
            DeviceType.ECC_WIFI_4G_LAN-> PairConfigCap.WIFI_4G_LAN
            DeviceType.EV_CHARGER,-> PairConfigCap.WIFI_LAN
            DeviceType.EV_CHARGER_G2,-> PairConfigCap.WIFI_4G_LAN
            DeviceType.DATAHUB,
            DeviceType.ADAPTER_BOX,-> PairConfigCap.WIFI
            else -> PairConfigCap.UNKNOWN

        }
    }

    fun isOnly4GDevice(deviceType: DeviceType): Boolean {
        // WIFI_4G and ECC_WIFI_4G_LAN are not counted, since they also offer WiFi or LAN.
        return deviceType == DeviceType.FOUR_GENERATION ||
                deviceType == DeviceType.FOUR_GENERATION_V3 ||
                isEmsOnly4GNotPair(deviceType)
    }

    /**
     * EMS 4G counts as 4G-only only when isForeignLogic is false. Under foreign logic, it is
     * left out.
     */
    private fun isEmsOnly4GNotPair(deviceType: DeviceType): Boolean{
        return deviceType == DeviceType.EMS_FOUR_GENERATION && !isForeignLogic
    }

    fun isOnlyLanDevice(deviceType: DeviceType): Boolean {
        // Narrower than isHasLanDevice, which also counts the combined WIFI_LAN, WIFI_LAN_V2 and
        // ECC_WIFI_4G_LAN types.
        return deviceType == DeviceType.LAN || deviceType == DeviceType.LAN_V3
    }

    fun isHasLanDevice(deviceType: DeviceType): Boolean {
        return deviceType == DeviceType.LAN ||
                deviceType == DeviceType.LAN_V3 ||
                deviceType == DeviceType.WIFI_LAN ||
                deviceType == DeviceType.WIFI_LAN_V2 ||
                deviceType == DeviceType.ECC_WIFI_4G_LAN
    }

    fun getDeviceTypeFromBleType(bleDeviceType: Int): DeviceType {
        // Only the two BLE codes listed are recognised; every other code gives UNKNOWN.
        return when (bleDeviceType) {
            BleDeviceType.EV_CHARGER_G2 -> DeviceType.EV_CHARGER_G2
            BleDeviceType.WIFI_LAN_V2 -> DeviceType.WIFI_LAN_V2
            else -> DeviceType.UNKNOWN
        }
    }

    fun getCommunicationCap(deviceType: DeviceType): CommunicationCap {
        // Decided by type alone, whereas getDeviceModel takes the same choice from its
        // bluetoothCap flag.
        if (deviceType == DeviceType.WIFI_LAN_V2) {
            return CommunicationCap.BLE_WIFI
        }
        return CommunicationCap.WIFI
    }

    /**
     * @param deviceType Int     (1: ev 2::wifi+lan v2.0)
     * @return String
     */
    fun getModuleName(deviceType: Int): String {
        // Uses the same BleDeviceType codes as getDeviceTypeFromBleType; an unrecognised code
        // gives an empty name.
        return when(deviceType) {
            BleDeviceType.EV_CHARGER_G2-> "Ev Charge G2"
            BleDeviceType.WIFI_LAN_V2-> "WIFI+LAN V2.0"
            else -> ""
        }
    }
}

fun getNetworkTypeByName(name: String?): NetworkTypeEnum {
    // Compares against each displayName, ignoring case, so "wifi" matches WIFI and "lan" matches
    // LAN. A null name equals none of them and falls back to UNKNOWN.
    return NetworkTypeEnum.values().firstOrNull { it.displayName.equals(name, ignoreCase = true) }
            ?: NetworkTypeEnum.UNKNOWN
}

fun mapNetworkTypeToCommunicationCap(networkMode: String?): PairConfigCap {
    // The when covers every enum constant without an else, so a new NetworkTypeEnum constant will
    // not compile until it is mapped here.
    return when(getNetworkTypeByName(networkMode)) {
        NetworkTypeEnum.UNKNOWN-> PairConfigCap.UNKNOWN
        NetworkTypeEnum.LAN-> PairConfigCap.LAN
        NetworkTypeEnum.FOUR_GENERATION-> PairConfigCap.FOUR_GENERATION
        NetworkTypeEnum.WIFI-> PairConfigCap.WIFI
        NetworkTypeEnum.WIFI_LAN-> PairConfigCap.WIFI_LAN
        NetworkTypeEnum.WIFI_4G-> PairConfigCap.WIFI_4G
        NetworkTypeEnum.ECC_WIFI_4G_LAN-> PairConfigCap.WIFI_4G_LAN
        // The combined 4G plus LAN type collapses to the 4G-only capability.
        NetworkTypeEnum.FOUR_GENERATION_LAN-> PairConfigCap.FOUR_GENERATION
    }
}
