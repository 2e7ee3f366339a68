/*
 * Gives device categories the Int codes 1 to 6, checked by lint through an IntDef; no category
 * uses 0.
 */
package com.teltator.ui.protocol.enums

import androidx.annotation.IntDef

/**
 * SOURCE retention drops the annotation after compilation, so Int values are not checked at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    DeviceCategoryType.DEVICE_POCKET,
    DeviceCategoryType.DEVICE_MICRO_INVERTER,
    DeviceCategoryType.DEVICE_EVC_CHARGER,
    DeviceCategoryType.DEVICE_DATA_HUB,
    DeviceCategoryType.DEVICE_HEAT_DUMP,
    DeviceCategoryType.DEVICE_CORE_KIT
)
annotation class DeviceCategoryType {
    companion object {
        const val DEVICE_POCKET = 1
        const val DEVICE_MICRO_INVERTER = 2
        const val DEVICE_EVC_CHARGER = 3
        const val DEVICE_DATA_HUB = 4
        const val DEVICE_HEAT_DUMP = 5//热泵
        const val DEVICE_CORE_KIT = 6  //一拖三
    }
}
