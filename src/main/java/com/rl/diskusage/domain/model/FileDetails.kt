package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FileDetails(
    val fileResult: FileResult,
    val otherThing: String,
    val type: String,
    val textPreview: String,
    val imagePreview: String
) : Parcelable {
    // Write the values to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // FileResult's fields are written inline, with no type header, so createFromParcel must
        // read them back first through FileResult.CREATOR, before the four strings.
        fileResult.writeToParcel(dest, flags)
        dest.writeString(otherThing)
        dest.writeString(type)
        dest.writeString(textPreview)
        dest.writeString(imagePreview)
    }

    // Describe the kinds of special objects contained in this Parcelable
    override fun describeContents(): Int {
        return 0
    }

    // Creator is responsible for creating the object itself from a Parcel
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileDetails> = object : Parcelable.Creator<FileDetails> {
            override fun createFromParcel(parcel: Parcel): FileDetails {
                // Reads follow the write order exactly; each !! would throw on a null string, but
                // writeToParcel only writes these non-null fields.
                return FileDetails(
                    FileResult.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FileDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
