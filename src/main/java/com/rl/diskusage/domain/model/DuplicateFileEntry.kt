/*
 * Holds the FileResults that share one hash, and parcels them as the hash, then a count, then each
 * file in list order.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DuplicateFileEntry(
    val hash: String,
    val duplicateFiles: List<FileResult>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        // The count goes before the items so the reader knows how many FileResults to read; a
        // count of zero gives back an empty list.
        parcel.writeInt(duplicateFiles.size)
        duplicateFiles.forEach { it.writeToParcel(parcel, flags) }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DuplicateFileEntry> = object : Parcelable.Creator<DuplicateFileEntry> {
            override fun createFromParcel(parcel: Parcel): DuplicateFileEntry {
                val hash = parcel.readString()!!
                val count = parcel.readInt()
                val files = ArrayList<FileResult>(count)
                // Each read must take exactly what FileResult.writeToParcel wrote, or every later
                // record is misaligned.
                for (i in 0 until count) files.add(FileResult.CREATOR.createFromParcel(parcel))
                return DuplicateFileEntry(hash, files)
            }
            override fun newArray(size: Int): Array<DuplicateFileEntry?> = arrayOfNulls(size)
        }
    }
}
