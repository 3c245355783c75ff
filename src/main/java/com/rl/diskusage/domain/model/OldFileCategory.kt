package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class OldFileCategory(
    val category: Int
) : Parcelable {
    // Write the values to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The whole record is one int, and createFromParcel reads back exactly that one int.
        dest.writeInt(category)
    }

    // Describe the kinds of special objects contained in this Parcelable
    override fun describeContents(): Int {
        return 0
    }

    // Creator is responsible for creating the object itself from a Parcel
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OldFileCategory> = object : Parcelable.Creator<OldFileCategory> {
            override fun createFromParcel(parcel: Parcel): OldFileCategory {
                // Any field added to the class must be written above and read here in the same
                // order.
                return OldFileCategory(parcel.readInt())
            }

            override fun newArray(size: Int): Array<OldFileCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
