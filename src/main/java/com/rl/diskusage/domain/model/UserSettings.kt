/*
 * Holds the dark-mode choice, user name and welcome flag, and writes them to a Parcel and reads
 * them back in that same order.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UserSettings(
    val darkMode: Boolean,
    val userName: String,
    val hasShownWelcome: Boolean
) : Parcelable {

    /**
     * Booleans travel as ints, 1 for true and 0 for false, and any nonzero int reads back as true.
     * The name read uses !!, so a null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (darkMode) 1 else 0)
        parcel.writeString(userName)
        parcel.writeInt(if (hasShownWelcome) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSettings> = object : Parcelable.Creator<UserSettings> {
            override fun createFromParcel(parcel: Parcel): UserSettings = UserSettings(parcel)
            override fun newArray(size: Int): Array<UserSettings?> = arrayOfNulls(size)
        }
    }
}
