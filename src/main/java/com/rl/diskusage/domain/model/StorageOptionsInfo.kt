/*
 * Bundles a storage overview with used-space amounts and percentages for four categories: video,
 * audio, image and other. writeToParcel writes the nested StorageOverviewWrapper first, then a
 * long and an int per category, and CREATOR reads them back in the same sequence. Nothing here
 * checks that the percentages stay in range or that the categories match the overview.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StorageOptionsInfo(
    val storageOverview: StorageOverviewWrapper,
    val videoSpaceUsed: Long,
    val videoSpaceUsedPercentage: Int,
    val audioSpacedUsed: Long,
    val audioSpaceUsedPercentage: Int,
    val imageSpaceUsed: Long,
    val imageSpaceUsedPercentage: Int,
    val otherSpaceUsed: Long,
    val otherSpacedUsedPercentage: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StorageOptionsInfo> = object : Parcelable.Creator<StorageOptionsInfo> {
            override fun createFromParcel(parcel: Parcel): StorageOptionsInfo {
                // The overview is read first because it is written first. Its CREATOR must consume
                // exactly what its writeToParcel produced, or every later field shifts.
                return StorageOptionsInfo(
                    storageOverview = StorageOverviewWrapper.CREATOR.createFromParcel(parcel),
                    videoSpaceUsed = parcel.readLong(),
                    videoSpaceUsedPercentage = parcel.readInt(),
                    audioSpacedUsed = parcel.readLong(),
                    audioSpaceUsedPercentage = parcel.readInt(),
                    imageSpaceUsed = parcel.readLong(),
                    imageSpaceUsedPercentage = parcel.readInt(),
                    otherSpaceUsed = parcel.readLong(),
                    otherSpacedUsedPercentage = parcel.readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<StorageOptionsInfo>(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        storageOverview.writeToParcel(parcel, flags)
        // Each category writes its long amount and then its int percentage. Swapping the two would
        // read an amount as a percentage.
        parcel.writeLong(videoSpaceUsed)
        parcel.writeInt(videoSpaceUsedPercentage)
        parcel.writeLong(audioSpacedUsed)
        parcel.writeInt(audioSpaceUsedPercentage)
        parcel.writeLong(imageSpaceUsed)
        parcel.writeInt(imageSpaceUsedPercentage)
        parcel.writeLong(otherSpaceUsed)
        parcel.writeInt(otherSpacedUsedPercentage)
    }
}
