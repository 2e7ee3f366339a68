package com.teltator.ui.utils

import android.content.Context
import com.teltator.baselib.utils.SdkPermissionUtils
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.ui.isForeignLogic

object HelpUtil {


    /**
     * Both the scan permission and the adapter being on are required. Either one missing counts as
     * not ready.
     */
    fun isBleOk(context: Context): Boolean {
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

    /**
     * Only WIFI_LAN_V2 forces the AP guide. Every other type returns false.
     */
    fun isForceNeedApGuide(deviceType: DeviceType?): Boolean {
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
        // Any category or category-1 module code not matched below keeps this default. For
        // example, category 1 with deviceType 5 stays UNKNOWN.
        var deviceTypeTemp: DeviceType = defaultDeviceType
        // The network string is matched without regard to case, so "wifi_4g_lan" still yields
        // WIFI_4G_LAN.
        val communicationCap = mapNetworkTypeToCommunicationCap(networkType)
        when (category) {
            1 -> { //inverter
                when (deviceType) {
                    1 -> deviceTypeTemp = DeviceType.WIFI_VERSION_TWO
                    2 -> deviceTypeTemp = DeviceType.LAN
                    3 -> deviceTypeTemp = DeviceType.FOUR_GENERATION
                    4 -> deviceTypeTemp = DeviceType.LAN
                    9-> deviceTypeTemp = DeviceType.LAN_V3
                    10 -> deviceTypeTemp = DeviceType.FOUR_GENERATION_V3
                    11 -> deviceTypeTemp = DeviceType.WIFI_V3_P
                    12 -> deviceTypeTemp = DeviceType.WIFI_4G
                    13 -> deviceTypeTemp = DeviceType.WIFI_LAN
                    14 -> {
                        deviceTypeTemp = DeviceType.MICRO_INVERTER
                    }
                    18 -> {
                        deviceTypeTemp = DeviceType.WIFI_LAN_V2
                    }
                    // Codes 6 and 7 share the V3 4G type with code 10. Codes 14 and 19 both map to
                    // MICRO_INVERTER.
                    6, 7 -> deviceTypeTemp = DeviceType.FOUR_GENERATION_V3
                    19 -> deviceTypeTemp = DeviceType.MICRO_INVERTER
                }
            }
            2 -> {
                deviceTypeTemp = DeviceType.MICRO_INVERTER
            }
            3 -> {
                deviceTypeTemp = DeviceType.EV_CHARGER
                // A charger becomes G2 only when its network type is the combined WiFi+4G+LAN
                // mode. Otherwise it stays EV_CHARGER.
                if (communicationCap == PairConfigCap.WIFI_4G_LAN) {
                    deviceTypeTemp = DeviceType.EV_CHARGER_G2
                }
            }
            4 -> {
                // Within category 4, only module codes 2 and 3 are the WiFi+4G+LAN box. Any other
                // code, including unknown ones, is treated as DATAHUB.
                deviceTypeTemp = when (deviceType) {
                    2, 3 -> {DeviceType.ECC_WIFI_4G_LAN}
                    else -> {DeviceType.DATAHUB}
                }

            }
            5 -> {
                deviceTypeTemp = DeviceType.ADAPTER_BOX
            }
            6 -> deviceTypeTemp = DeviceType.XRSD_CORE_KIT
        }
//        V2 inverter 蓝牙功能
        return DeviceModel(deviceTypeTemp,
            if (bluetoothCap) CommunicationCap.BLE_WIFI else CommunicationCap.WIFI, communicationCap)
    }



    /**
     * This gives the pairing options for each device type. Types not listed, UNKNOWN included,
     * return PairConfigCap.UNKNOWN.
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
            // EMS 4G shares the 4G pairing path here, even though isOnly4GDevice treats it
            // differently depending on region logic.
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
        return deviceType == DeviceType.FOUR_GENERATION ||
                deviceType == DeviceType.FOUR_GENERATION_V3 ||
                isEmsOnly4GNotPair(deviceType)
    }

    /**
     * EMS 4G counts as 4G-only only when isForeignLogic() is false. Under foreign logic, it is
     * left out.
     */
    private fun isEmsOnly4GNotPair(deviceType: DeviceType): Boolean{
        return deviceType == DeviceType.EMS_FOUR_GENERATION && !isForeignLogic
    }

    fun isOnlyLanDevice(deviceType: DeviceType): Boolean {
        return deviceType == DeviceType.LAN || deviceType == DeviceType.LAN_V3
    }

    /**
     * Unlike isOnlyLanDevice, this also counts the combo types that have a LAN port.
     */
    fun isHasLanDevice(deviceType: DeviceType): Boolean {
        return deviceType == DeviceType.LAN ||
                deviceType == DeviceType.LAN_V3 ||
                deviceType == DeviceType.WIFI_LAN ||
                deviceType == DeviceType.WIFI_LAN_V2 ||
                deviceType == DeviceType.ECC_WIFI_4G_LAN
    }

    /**
     * Values 1 and 2 line up with getModuleName, where 1 is the G2 charger and 2 is WIFI+LAN V2.0.
     */
    fun getDeviceTypeFromBleType(bleDeviceType: Int): DeviceType {
        return when (bleDeviceType) {
            1 -> DeviceType.EV_CHARGER_G2
            2 -> DeviceType.WIFI_LAN_V2
            else -> DeviceType.UNKNOWN
        }
    }

    fun getCommunicationCap(deviceType: DeviceType): CommunicationCap {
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
        return when(deviceType) {
            1-> "Ev Charge G2"
            2-> "WIFI+LAN V2.0"
            else -> ""
        }
    }
}
