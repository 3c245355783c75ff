package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FileResultList(
    val fileResults: List<FileResult>
) : Parcelable {
    // Write the values to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many inline FileResult records follow; an
        // empty list writes only 0.
        dest.writeInt(fileResults.size)
        for (fileResult in fileResults) {
            fileResult.writeToParcel(dest, flags)
        }
    }

    // Describe the kinds of special objects contained in this Parcelable
    override fun describeContents(): Int {
        return 0
    }

    // Creator is responsible for creating the object itself from a Parcel
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileResultList> = object : Parcelable.Creator<FileResultList> {
            override fun createFromParcel(parcel: Parcel): FileResultList {
                val size = parcel.readInt()
                // MutableList runs the initializer for indices 0 until size in order, so records
                // come back in the order they were written.
                val fileResults = MutableList(size) {
                    FileResult.CREATOR.createFromParcel(parcel)
                }
                return FileResultList(fileResults)
            }

            override fun newArray(size: Int): Array<FileResultList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
