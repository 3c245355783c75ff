/*
 * Parcelable wrapper around one Int category, stored as a single int.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DuplicateFileCategory(
    val category: Int
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(category)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DuplicateFileCategory> = object : Parcelable.Creator<DuplicateFileCategory> {
            // Reads back exactly the one int that writeToParcel wrote, so any added field must be
            // written and read in the same order.
            override fun createFromParcel(parcel: Parcel): DuplicateFileCategory = DuplicateFileCategory(parcel.readInt())
            override fun newArray(size: Int): Array<DuplicateFileCategory?> = arrayOfNulls(size)
        }
    }
}
