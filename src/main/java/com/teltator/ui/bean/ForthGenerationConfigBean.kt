/*
 * Carries a fourth-generation network setup (how it is configured, its network deployment and an
 * optional APN) and flattens it into an Android Parcel so it can pass between components; CREATOR
 * rebuilds it from that parcel.
 */
package com.teltator.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.teltator.ui.enums.ForthGenerationConfigWayEnum
import com.teltator.ui.enums.ForthGenerationNetDeploymentEnum

data class ForthGenerationConfigBean(
    var config: ForthGenerationConfigWayEnum,//配置方式
    var netDeployment: ForthGenerationNetDeploymentEnum,//网络部署
    var apnValue: String?//apn值
):Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; each enum is restored from
     * its name by valueOf, which throws if the string names no constant.
     */
    constructor(parcel: Parcel) : this(
        ForthGenerationConfigWayEnum.valueOf(parcel.readString() ?: ""),
        ForthGenerationNetDeploymentEnum.valueOf(parcel.readString() ?: ""),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(config.name)
        parcel.writeString(netDeployment.name)
        parcel.writeString(apnValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForthGenerationConfigBean> {
        override fun createFromParcel(parcel: Parcel): ForthGenerationConfigBean {
            return ForthGenerationConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<ForthGenerationConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
