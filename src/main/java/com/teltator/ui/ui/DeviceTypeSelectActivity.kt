package com.teltator.ui.ui

import com.teltator.ui.protocol.enums.DeviceType

/**
 * Mutable top-level state shared by every screen in the process. It starts as UNKNOWN until
 * something assigns it.
 */
var passedDeviceType: DeviceType = DeviceType.UNKNOWN

//默认国外的逻辑
var isForeignLogic: Boolean = true
