/*
 * Parcelable carrier for an SN and an optional DeviceModel, sent between screens in Intent extras.
 */
package com.teltator.ui.protocol.bean

import android.os.Parcel
import android.os.Parcelable

data class PairDeviceInfo(
    var sn: String? = null,                         // sn
    var deviceModel: DeviceModel? = null
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes, string first and then serializable; as? turns
     * a null or foreign object into a null deviceModel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as? DeviceModel
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sn)
        parcel.writeSerializable(deviceModel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<PairDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): PairDeviceInfo {
            return PairDeviceInfo(parcel)
        }

        override fun newArray(size: Int): Array<PairDeviceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
