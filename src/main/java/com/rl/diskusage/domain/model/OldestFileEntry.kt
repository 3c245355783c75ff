/*
 * Carries an optional file, its old-file category and an optional modification time through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel handle the fields in one fixed order
 * (file, category, then time), and each nullable field is preceded by an int presence flag.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class OldestFileEntry(
    val file: FileResult?,
    val oldFileCategory: OldFileCategory,
    val lastModified: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OldestFileEntry> = object : Parcelable.Creator<OldestFileEntry> {
            override fun createFromParcel(parcel: Parcel): OldestFileEntry {
                // Each read mirrors writeToParcel. A 0 flag yields null and reads no payload, so
                // every flag stays aligned with its value.
                return OldestFileEntry(
                    file = if (parcel.readInt() == 0) null else FileResult.CREATOR.createFromParcel(parcel),
                    oldFileCategory = OldFileCategory.CREATOR.createFromParcel(parcel),
                    lastModified = if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OldestFileEntry>(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (file == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            file.writeToParcel(parcel, flags)
        }
        oldFileCategory.writeToParcel(parcel, flags)
        // This uses the same 0/1 flag scheme as file: null writes only 0, while a value such as
        // 1700 writes 1 and then the long 1700.
        if (lastModified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastModified)
        }
    }
}
