/*
 * Holds twelve pricing fields as a Parcelable so a Price can be passed between Android components.
 * select is the only var, so it can be toggled after construction while the other fields stay
 * fixed. writeToParcel and createFromParcel must list the fields in the same order with matching
 * types, because Parcel data is read back by position.
 */
package com.solvalin.videoconversion.bean

import android.os.Parcel
import android.os.Parcelable

data class Price(
    val amount: Int,
    val appDesc: String,
    val appleProductId: String,
    val discount: Double,
    val discountDesc: String,
    val discountPriceDesc: String,
    val id: Int,
    var select: Boolean,
    val name: String,
    val originalPrice: Double,
    val originalPriceDesc: String,
    val sortNumber: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(appDesc)
        parcel.writeString(appleProductId)
        parcel.writeDouble(discount)
        parcel.writeString(discountDesc)
        parcel.writeString(discountPriceDesc)
        parcel.writeInt(id)
        // Parcel has no Boolean write here, so select is stored as an Int: true is written as 1
        // and false as 0, and on reading any non-zero value becomes true.
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeString(name)
        parcel.writeDouble(originalPrice)
        parcel.writeString(originalPriceDesc)
        parcel.writeInt(sortNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // Argument order mirrors the write order; each string read uses !!, so a null string
            // in the parcel throws rather than yielding a Price.
            return Price(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
