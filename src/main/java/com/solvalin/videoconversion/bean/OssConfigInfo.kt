/*
 * Carries three credential strings as a Parcelable, so they can be passed in Android Intents or
 * Bundles. writeToParcel and createFromParcel must keep the same field order, because a Parcel is
 * read back strictly in sequence.
 */
package com.solvalin.videoconversion.bean

import android.os.Parcel
import android.os.Parcelable

data class OssConfigInfo(
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessKeyId)
        parcel.writeString(accessKeySecret)
        parcel.writeString(securityToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OssConfigInfo> {
        override fun createFromParcel(parcel: Parcel): OssConfigInfo {
            // Each readString result is forced non-null with !!, so a parcel holding a null string
            // throws instead of building the object.
            return OssConfigInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OssConfigInfo?> {
            return arrayOfNulls(size)
        }
    }
}
