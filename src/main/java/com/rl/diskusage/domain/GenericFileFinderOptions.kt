/*
 * Holds the criteria for one file search (storage, optional size bounds, age in days, media type
 * and sort order) together with an optional title and the files found, and carries them across an
 * Android Parcel. getSearchOptionsSummary builds a readable sentence by joining the phrases from
 * three private helpers. writeToParcel and CREATOR.createFromParcel must handle fields in exactly
 * the same order. Each nullable field except title is preceded by an int flag, 0 for absent and 1
 * for present.
 */
package com.rl.diskusage.domain

import android.os.Parcel
import android.os.Parcelable
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.domain.util.MIMETYPE
import com.rl.diskusage.domain.util.fromBytesToMb
import com.rl.diskusage.ui.formatter.MegabytesSpaceFormatter

/**
 * result is the only mutable property, so it can be assigned after the options are built.
 */
data class GenericFileFinderOptions(
     val storage: Storage,
     val minSizeBytes : Long? = null,
     val maxSizeBytes : Long? = null,
     val daysOld : Int ? = null,
     val mimeType : MIMETYPE? = null,
     var result : List<FileResult>? = null,
     val title : String? = null,
     val sortOption: SortOption = SortOption.LARGEST
) : Parcelable {

    fun getSearchOptionsSummary() : String {
        // With LARGEST, VIDEO and only minSizeBytes set this reads "Search for large video files
        // larger than …"; with no type and no bounds it ends in "files " with a trailing space.
        return "Search for ${getSortDescription()} ${getTypeDescription()}files ${getSizeDescription()}"
    }

    private fun getSortDescription() : String {
         return when (this.sortOption) {
            SortOption.LARGEST ->  "large"
            SortOption.OLDEST ->  "old"
        }
    }

    private fun getTypeDescription() : String {
        // The type phrase carries its own trailing space, so leaving out the type does not put a
        // double space before "files".
        return  when(mimeType) {
            null -> ""
            MIMETYPE.VIDEO -> "video "
            MIMETYPE.AUDIO -> "audio "
            MIMETYPE.IMAGES -> "image "
        }

    }

    private fun getSizeDescription() : String {
        // Bounds are converted with fromBytesToMb and truncated to whole numbers by toLong before
        // formatting.
        val minSize = if(this.minSizeBytes !=null) this.minSizeBytes.fromBytesToMb().toLong() else null
        val maxSize = if(this.maxSizeBytes !=null) this.maxSizeBytes.fromBytesToMb().toLong() else null
        // The phrase depends on which bounds are present: neither, minimum only, maximum only, or
        // both.
        return if (minSize == null && maxSize ==null ) ""
        else
            if (minSize != null && maxSize == null)
                "larger than ${MegabytesSpaceFormatter()(minSize)}"
            else
                if (minSize == null && maxSize != null)
                    "smaller than ${MegabytesSpaceFormatter()(maxSize)}"
                else
                    "between ${MegabytesSpaceFormatter()(minSize!!)} and ${MegabytesSpaceFormatter()(maxSize!!)}"

    }

    fun getGeneratedTitle() {

    }

    companion object CREATOR : Parcelable.Creator<GenericFileFinderOptions> {
        override fun createFromParcel(parcel: Parcel): GenericFileFinderOptions {
            // Each takeIf turns a 0 flag into null and otherwise reads the value that follows.
            return GenericFileFinderOptions(
                    Storage.CREATOR.createFromParcel(parcel),
                parcel.readInt().takeIf { it != 0 }?.run {  parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.run {  parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.run {  parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.run {  MIMETYPE.valueOf(parcel.readString()!!) },
                // count followed by the items, as written in writeToParcel
                parcel.readInt().takeIf { it != 0 }?.run {  ArrayList(List(parcel.readInt()) { FileResult.CREATOR.createFromParcel(parcel) }) },
                parcel.readString(),
                SortOption.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<GenericFileFinderOptions?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any change to the order or the flags here must be matched in createFromParcel, or later
     * fields will be read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        storage.writeToParcel(parcel, flags)
        if (minSizeBytes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(minSizeBytes)
        }

        if (maxSizeBytes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(maxSizeBytes)
        }

        if (daysOld == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysOld)
        }

        if (mimeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mimeType.name)
        }

        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the items so the reader knows how many FileResult entries
            // to rebuild.
            parcel.writeInt(result!!.size)
            for (r in result!!) {
                r.writeToParcel(parcel,flags)
            }
        }
        // title has no flag because writeString and readString carry null themselves.
        parcel.writeString(title)

        parcel.writeString(sortOption.name)

    }

    override fun describeContents(): Int {
        return 0
    }

}
