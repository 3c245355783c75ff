/*
 * Titled list of FileResults, parcelled as the title, then the item count, then each file in list
 * order.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FileConfiguration(
    val title: String,
    val filesList: List<FileResult>,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(filesList.size)
        // Each file writes its own fields in turn, so the loop in createFromParcel must read them
        // back in this same order.
        filesList.forEach { it.writeToParcel(parcel, flags) }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FileConfiguration> = object : Parcelable.Creator<FileConfiguration> {
            override fun createFromParcel(parcel: Parcel): FileConfiguration {
                val title = parcel.readString()!!
                val count = parcel.readInt()
                // Presizing with count avoids regrowth, and the files come back in the order they
                // were written.
                val files = ArrayList<FileResult>(count)
                for (i in 0 until count) files.add(FileResult.CREATOR.createFromParcel(parcel))
                return FileConfiguration(title, files)
            }
            override fun newArray(size: Int): Array<FileConfiguration?> = arrayOfNulls(size)
        }
    }
}
