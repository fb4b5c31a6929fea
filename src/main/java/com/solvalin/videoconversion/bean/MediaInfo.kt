package com.solvalin.videoconversion.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One audio, video or image file from the media store or an output folder. lastModified and
 * size come from the store as given (lastModified in seconds); duration is in milliseconds.
 * Java reads getLastModified() and getPlay()/setPlay(), Kotlin reads dateModified and isPlay:
 * the JvmName on each getter lets one property serve both.
 */
data class MediaInfo(
    val id: Long,
    val path: String,
    @get:JvmName("getLastModified")
    val dateModified: Long,
    val size: Long,
    var duration: Long,
    val displayName: String?,
    var select: Boolean,
    @get:JvmName("getPlay")
    var isPlay: Boolean,
    val mimeType: String
) : Parcelable {

    /**
     * Written in constructor order; createFromParcel reads back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeLong(dateModified)
        parcel.writeLong(size)
        parcel.writeLong(duration)
        parcel.writeString(displayName)
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeInt(if (isPlay) 1 else 0)
        parcel.writeString(mimeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(parcel: Parcel): MediaInfo {
            return MediaInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
