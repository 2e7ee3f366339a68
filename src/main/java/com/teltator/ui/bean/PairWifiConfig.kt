/*
 * Holds Wi-Fi credentials and static network settings: IP address, subnet mask, gateway and two
 * DNS servers. It passes them through a Parcel in declaration order. Every field is nullable and
 * keeps its null when written and read back.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable

class PairWifiConfig(
    var ssid: String?,
    var password: String?,
    var isSupportDHCP: Boolean?, //是否支持DHCP动态获取
    var ip: String?,
    var subNetMask: String?,
    var defaultGateWay: String?,
    var defaultDNS: String?,
    var standbyDNS: String?
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one order without the
     * other shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeString(password)
        parcel.writeValue(isSupportDHCP)
        parcel.writeString(ip)
        parcel.writeString(subNetMask)
        parcel.writeString(defaultGateWay)
        parcel.writeString(defaultDNS)
        parcel.writeString(standbyDNS)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PairWifiConfig> {
        override fun createFromParcel(parcel: Parcel): PairWifiConfig {
            return PairWifiConfig(parcel)
        }

        override fun newArray(size: Int): Array<PairWifiConfig?> {
            return arrayOfNulls(size)
        }
    }


}
