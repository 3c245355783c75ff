/*
 * Parcelable wrapper around a single success flag.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DeleteFilesResult(
    val succeeded: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (succeeded) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeleteFilesResult> = object : Parcelable.Creator<DeleteFilesResult> {
            // Any nonzero int reads back as true, so the 1 from writeToParcel restores true.
            override fun createFromParcel(parcel: Parcel): DeleteFilesResult = DeleteFilesResult(parcel.readInt() != 0)
            override fun newArray(size: Int): Array<DeleteFilesResult?> = arrayOfNulls(size)
        }
    }
}
