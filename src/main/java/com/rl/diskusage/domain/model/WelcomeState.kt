/*
 * Holds a user name, a shown flag and a welcome text, and parcels them as string, int, string in
 * that order for both writing and reading.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class WelcomeState(
    val userName: String,
    val hasShown: Boolean,
    val welcomeMessage: String
) : Parcelable {

    /**
     * Both strings are read with !!, so a null in either slot throws, and hasShown is true for any
     * nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeInt(if (hasShown) 1 else 0)
        parcel.writeString(welcomeMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WelcomeState> {
        override fun createFromParcel(parcel: Parcel): WelcomeState = WelcomeState(parcel)
        override fun newArray(size: Int): Array<WelcomeState?> = arrayOfNulls(size)
    }
}
