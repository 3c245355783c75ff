/*
 * Describes one storage volume by name, path, total, free and used space and removability, and
 * flattens it into an Android Parcel. CREATOR reads the six values in exactly the order
 * writeToParcel writes them, so reordering either side would give the three longs the wrong
 * meanings.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Storage(
    val name: String,
    val path: String,
    val totalSpace: Long,
    val freeSpace: Long,
    val usedSpace: Long,
    val isRemovable: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Storage> = object : Parcelable.Creator<Storage> {
            override fun createFromParcel(parcel: Parcel): Storage {
                // The !! requires both strings to be present. Reading a null string here throws
                // instead of building a Storage.
                return Storage(
                    name = parcel.readString()!!,
                    path = parcel.readString()!!,
                    totalSpace = parcel.readLong(),
                    freeSpace = parcel.readLong(),
                    usedSpace = parcel.readLong(),
                    isRemovable = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Storage>(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeLong(totalSpace)
        parcel.writeLong(freeSpace)
        parcel.writeLong(usedSpace)
        parcel.writeInt(if (isRemovable) 1 else 0)
    }
}
