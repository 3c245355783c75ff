/*
 * Packs a list of storage entries and a welcome message into a Parcel and rebuilds them from one;
 * writeToParcel and the parcel constructor must keep the same field order.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StorageOverview(val storages: List<StorageOverviewWrapper>, val welcomeMessage: WelcomeMessage): Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<StorageOverviewWrapper>().also { list ->
            val size = parcel.readInt()
            // The count written first drives this loop, so with a count of 0 the list stays empty
            // and the welcome message is read next.
            for (i in 0 until size) {
                list.add(StorageOverviewWrapper.createFromParcel(parcel))
            }
        },
        WelcomeMessage.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storages.size)
        storages.forEach { it.writeToParcel(parcel, flags) }
        welcomeMessage.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StorageOverview> {
        override fun createFromParcel(parcel: Parcel): StorageOverview = StorageOverview(parcel)
        override fun newArray(size: Int): Array<StorageOverview?> = arrayOfNulls(size)
    }
}
