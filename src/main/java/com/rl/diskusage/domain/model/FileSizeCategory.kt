/*
 * Packs a file count, minimum and maximum size, total space and three preview strings into an
 * Android Parcel and rebuilds them from one. Parcels carry no field names, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FileSizeCategory(
    val nrFiles: Long,
    val minSize: Long,
    val maxSize: Long,
    val totalSpace: Long,
    val preview1: String,
    val preview2: String,
    val preview3: String
) : Parcelable {
    // Write the values to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here (four longs, then three strings) must match the read order in
        // createFromParcel; a mismatch swaps values silently.
        dest.writeLong(nrFiles)
        dest.writeLong(minSize)
        dest.writeLong(maxSize)
        dest.writeLong(totalSpace)
        dest.writeString(preview1)
        dest.writeString(preview2)
        dest.writeString(preview3)
    }

    // Describe the kinds of special objects contained in this Parcelable
    override fun describeContents(): Int {
        return 0
    }

    // Creator is responsible for creating the object itself from a Parcel
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileSizeCategory> = object : Parcelable.Creator<FileSizeCategory> {
            override fun createFromParcel(parcel: Parcel): FileSizeCategory {
                // The !! throws if a null string was read.
                return FileSizeCategory(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FileSizeCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
