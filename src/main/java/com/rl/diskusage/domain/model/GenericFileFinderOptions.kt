/*
 * Holds the settings for a file search (size bounds, age in days, media type, junk flag, sort
 * order and title) plus an optional list of results, and lets Android pass them between components
 * as a Parcelable. writeToParcel writes the fields in a fixed order. Each nullable field is
 * written as an int presence flag followed by its value. Creator.createFromParcel reads them back
 * in that same order, so any change to one method must be mirrored in the other.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GenericFileFinderOptions(
    val minSizeBytes: Long? = null,
    val maxSizeBytes: Long? = null,
    val daysOld: Int? = null,
    val mimeType: FileMediaType? = null,
    var result: List<FileResult>? = null,
    val title: String,
    val junkFiles: Boolean = false,
    val sortOption: SortOption = SortOption.LARGEST
) : Parcelable {

    companion object {

        val JUNK_FILES_NAME_LIST = listOf("tmp", "temp", "temporary", "log", "logs", "cache")

        @JvmField
        val CREATOR: Parcelable.Creator<GenericFileFinderOptions> = Creator()
    }

    class Creator : Parcelable.Creator<GenericFileFinderOptions> {
        override fun createFromParcel(parcel: Parcel): GenericFileFinderOptions {
            // Arguments are evaluated top to bottom, which matches the write order. A flag of 0
            // means null and no value follows. For example, a null minSizeBytes leaves only a 0,
            // so the next readInt is already the flag for maxSizeBytes.
            return GenericFileFinderOptions(
                minSizeBytes = if (parcel.readInt() == 0) null else parcel.readLong(),
                maxSizeBytes = if (parcel.readInt() == 0) null else parcel.readLong(),
                daysOld = if (parcel.readInt() == 0) null else parcel.readInt(),
                mimeType = if (parcel.readInt() == 0) null else FileMediaType.valueOf(parcel.readString()!!),
                result = if (parcel.readInt() == 0) null else mutableListOf<FileResult>().apply {
                    // The list is stored as a count followed by that many FileResult entries, each
                    // read through FileResult.CREATOR.
                    val size = parcel.readInt()
                    addAll(List(size) { FileResult.CREATOR.createFromParcel(parcel) })
                },
                title = parcel.readString()!!,
                junkFiles = parcel.readInt() != 0,
                sortOption = SortOption.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<GenericFileFinderOptions?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns a lowercase word with a trailing space for video, audio or image, and an empty
     * string for any other type or for null.
     */
    private fun getTypeDescription(): String {
        return when (mimeType) {
            FileMediaType.VIDEO -> "video "
            FileMediaType.AUDIO -> "audio "
            FileMediaType.IMAGE -> "image "
            else -> ""
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, minSizeBytes = 1024 writes int 1 and then long 1024, while null writes only
        // int 0.
        minSizeBytes?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        maxSizeBytes?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        daysOld?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        mimeType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        result?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { result -> result.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeInt(if (junkFiles) 1 else 0)
        // On read this string must match a SortOption constant name exactly.
        parcel.writeString(sortOption.name)
    }

}
