package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class FileResult(
    val name: String,
    val size: Long,
    val fileName: String,
    val path: String,
    val originalFile: File
) : Parcelable {
    // Write the values to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(size)
        dest.writeString(fileName)
        dest.writeString(path)
        // File is Serializable, so it travels as a Java-serialized object; it is the last value
        // and is cast back to File on read.
        dest.writeSerializable(originalFile)
    }

    // Describe the kinds of special objects contained in this Parcelable
    override fun describeContents(): Int {
        return 0
    }

    // Creator is responsible for creating the object itself from a Parcel
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileResult> = object : Parcelable.Creator<FileResult> {
            override fun createFromParcel(parcel: Parcel): FileResult {
                // Order must match writeToParcel: a string, a long, two strings, then the
                // serialized File.
                return FileResult(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as File
                )
            }

            override fun newArray(size: Int): Array<FileResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
