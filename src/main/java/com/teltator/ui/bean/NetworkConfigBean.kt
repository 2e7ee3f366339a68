/*
 * Holds the settings for one pairing run: the pairing mode, the chosen device, Wi-Fi settings,
 * fourth-generation protocol entries, LAN settings and whether an AP connection is needed. It
 * flattens these into a Parcel one field at a time. CREATOR rebuilds the object through the Parcel
 * constructor, which must read the fields in exactly the order writeToParcel writes them.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.bean.PairDeviceInfo

data class NetworkConfigBean(
    /*配网方式*/
    var mode: PairingModeEnum,
    /*配网选中的设备*/
    var pairDeviceInfo: PairDeviceInfo?,
    /*Wi-Fi等相关配置*/
    var wifiConfig: WifiConfigBean?,
    /*四代设备配网协议配置信息*/
    var forthGenerationConfigList: List<ForthGenerationConfigBean>?,
    /*局域网配网协议配置信息*/
    var lanConfig: LanConfigBean?,
    /*是否需要ap连接*/
    var isNeedApConnect: Boolean
) : Parcelable {
    /**
     * Reads the fields in write order. The list argument is always a new non-null ArrayList that
     * readList fills, even when forthGenerationConfigList was null before parceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as PairingModeEnum,
        parcel.readParcelable<PairDeviceInfo>(
            PairDeviceInfo::class.java.classLoader
        ),
        parcel.readParcelable(WifiConfigBean::class.java.classLoader),
        ArrayList<ForthGenerationConfigBean>().apply {
            parcel.readList(this, ForthGenerationConfigBean::class.java.classLoader)
        },
        parcel.readParcelable(LanConfigBean::class.java.classLoader),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum goes through Java serialization, and the constructor casts it back to
        // PairingModeEnum.
        parcel.writeSerializable(mode)
        parcel.writeParcelable(pairDeviceInfo, flags)
        parcel.writeParcelable(wifiConfig, flags)
        // writeList writes each element by its runtime type, so the entries must be types the
        // Parcel can write.
        parcel.writeList(forthGenerationConfigList)
        parcel.writeParcelable(lanConfig, flags)
        parcel.writeByte(if (isNeedApConnect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkConfigBean> {
        override fun createFromParcel(parcel: Parcel): NetworkConfigBean {
            return NetworkConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<NetworkConfigBean?> {
            return arrayOfNulls(size)
        }
    }


}
