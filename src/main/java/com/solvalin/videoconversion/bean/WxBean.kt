package com.solvalin.videoconversion.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The WeChat profile inside LoginBean: nickname and avatar URL.
 */
data class WxBean(
    val nickname: String? = null,
    val headimgurl: String? = null
) : Parcelable {

    /**
     * Written in constructor order; createFromParcel reads back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(headimgurl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WxBean> {
        override fun createFromParcel(parcel: Parcel): WxBean {
            return WxBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WxBean?> {
            return arrayOfNulls(size)
        }
    }
}
