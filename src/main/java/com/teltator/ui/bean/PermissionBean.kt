/*
 * Describes one permission for display, with a resource id, a title and a description. These go
 * into a Parcel as an int followed by two strings.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable

class PermissionBean(
    val resourcesId: Int,
    val title: String,
    val desc: String
) : Parcelable {
    /**
     * A null title or desc read from the Parcel becomes "", so both stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resourcesId)
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionBean> {
        override fun createFromParcel(parcel: Parcel): PermissionBean {
            return PermissionBean(parcel)
        }

        override fun newArray(size: Int): Array<PermissionBean?> {
            return arrayOfNulls(size)
        }
    }

}
