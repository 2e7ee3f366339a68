/*
 * Holds Ethernet LAN settings (whether DHCP is supported, plus address, subnet mask, gateway and
 * two DNS servers) and makes them Parcelable so they can travel between Android components;
 * CREATOR rebuilds instances from a parcel.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable

class LanConfigBean(
    // 支持获取以太网的DHCP
    var isSupportLanDhcp: Boolean,
    // 以太网的IP地址
    var address: String?,
    // 以太网的子网掩码
    var subNetMask: String?,
    // 以太网的网关IP地址
    var defaultGateWay: String?,
    // 默认DNS服务器
    var defaultDNS: String?,
    // 备用DNS服务器
    var standbyDNS: String?
):Parcelable {
    /**
     * The flag is stored as one byte: writeToParcel writes 1 or 0, and any non-zero byte reads
     * back as true; the five strings must follow in the same order they were written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSupportLanDhcp) 1 else 0)
        parcel.writeString(address)
        parcel.writeString(subNetMask)
        parcel.writeString(defaultGateWay)
        parcel.writeString(defaultDNS)
        parcel.writeString(standbyDNS)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanConfigBean> {
        override fun createFromParcel(parcel: Parcel): LanConfigBean {
            return LanConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<LanConfigBean?> {
            return arrayOfNulls(size)
        }
    }

}
