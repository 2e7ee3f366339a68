package com.teltator.ui.bean

/**
 * image is a drawable resource id; equality compares it as a plain Int.
 */
data class DeviceTypeBean(val name:String,val image:Int)
