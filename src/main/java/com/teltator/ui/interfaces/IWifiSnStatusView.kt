/*
 * Callbacks a lifecycle-aware view implements to follow a device scan: its start, its timeout and
 * each device found.
 */
package com.teltator.ui.interfaces

import androidx.lifecycle.LifecycleOwner
import com.teltator.ble.bean.PowerScanDevice

interface IWifiSnStatusView : LifecycleOwner {
    fun startScan()
    fun scanTimeout()
    fun scanResult(device : PowerScanDevice)
}
