package com.solvalin.videoconversion.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The signed-in user from the login endpoints: the member id sent with later requests and the
 * WeChat profile. Kept in the preferences store as a Parcelable.
 */
data class LoginBean(
    val memberId: String? = null,
    val wx: WxBean? = null
) : Parcelable {

    /**
     * Written in constructor order; createFromParcel reads back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
        parcel.writeParcelable(wx, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginBean> {
        override fun createFromParcel(parcel: Parcel): LoginBean {
            return LoginBean(
                parcel.readString(),
                parcel.readParcelable(WxBean::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }
}
