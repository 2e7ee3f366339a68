/*
 * Carries one pairing error across a Parcel: its code, message, suggestion, processed tip text and
 * sn. The five strings are written and read in the same order.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class PairErrorBean(
    val errorCode: String,
    val errorMessage: String,
    val suggestion: String,
    var suggestionTips: String,//额外处理后的错误提示
    var sn: String = ""
): Parcelable {
    /**
     * A null string read from the Parcel becomes "", so all five fields are non-null after
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    /**
     * The write order here must match the read order in the Parcel constructor. Otherwise the
     * fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
        parcel.writeString(suggestion)
        parcel.writeString(suggestionTips)
        parcel.writeString(sn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PairErrorBean> {
        override fun createFromParcel(parcel: Parcel): PairErrorBean {
            return PairErrorBean(parcel)
        }

        override fun newArray(size: Int): Array<PairErrorBean?> {
            return arrayOfNulls(size)
        }
    }

}
