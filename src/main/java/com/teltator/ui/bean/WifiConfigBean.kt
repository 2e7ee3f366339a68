/*
 * Holds Wi-Fi setup values (SSID, password, DHCP flag, static address, mask, gateway and DNS
 * fields) and flattens them to a Parcel and back.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class WifiConfigBean(var ssid: String?, var password: String?, var isSupportDHCP: Boolean, var addressList: ArrayList<String>?,
                          var subNetMask: String?, var defaultGateWay: String?, var defaultDNS: String?,
                          var standbyDNS: String?) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering either side shifts
     * later values into wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeString(password)
        // The flag is written as one byte, 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte(if (isSupportDHCP) 1 else 0)
        parcel.writeStringList(addressList)
        parcel.writeString(subNetMask)
        parcel.writeString(defaultGateWay)
        parcel.writeString(defaultDNS)
        parcel.writeString(standbyDNS)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the field it uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<WifiConfigBean> {
        override fun createFromParcel(parcel: Parcel): WifiConfigBean {
            return WifiConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<WifiConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
