/*
 * Parcelable wrapper around one description string, stored as a single string.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DuplicateFileDescription(
    val description: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DuplicateFileDescription> = object : Parcelable.Creator<DuplicateFileDescription> {
            // readString returns a nullable type, so the !! throws if the parcel holds a null at
            // this position; writeToParcel only ever writes the non-null description.
            override fun createFromParcel(parcel: Parcel): DuplicateFileDescription = DuplicateFileDescription(parcel.readString()!!)
            override fun newArray(size: Int): Array<DuplicateFileDescription?> = arrayOfNulls(size)
        }
    }
}
