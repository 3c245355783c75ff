package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class OldestFileCategory(
    val nrFiles: Long,
    val totalSpace: Long,
    val category: Int
) : Parcelable {
    // Write the values to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is two longs followed by one int; the reader calls readLong twice and then
        // readInt, so both types and order must match.
        dest.writeLong(nrFiles)
        dest.writeLong(totalSpace)
        dest.writeInt(category)
    }

    // Describe the kinds of special objects contained in this Parcelable
    override fun describeContents(): Int {
        return 0
    }

    // Creator is responsible for creating the object itself from a Parcel
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OldestFileCategory> = object : Parcelable.Creator<OldestFileCategory> {
            override fun createFromParcel(parcel: Parcel): OldestFileCategory {
                // Swapping nrFiles and totalSpace would still read without error, since both are
                // longs, but the values would land in the wrong fields.
                return OldestFileCategory(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OldestFileCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
