/*
 * Pairs a storage entry with a progress float and parcels them in a fixed order: the storage's own
 * fields first, then the float.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StorageOverviewWrapper(val storage: Storage, val progress: Float): Parcelable {

    /**
     * This read order must mirror writeToParcel, because the storage has to consume its fields
     * before the float is read.
     */
    constructor(parcel: Parcel) : this(
        Storage.CREATOR.createFromParcel(parcel),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        storage.writeToParcel(parcel, flags)
        parcel.writeFloat(progress)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StorageOverviewWrapper> {
        override fun createFromParcel(parcel: Parcel): StorageOverviewWrapper = StorageOverviewWrapper(parcel)
        override fun newArray(size: Int): Array<StorageOverviewWrapper?> = arrayOfNulls(size)
    }
}
