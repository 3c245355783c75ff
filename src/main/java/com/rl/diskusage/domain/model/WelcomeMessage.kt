/*
 * Wraps one timeOfDay integer and parcels it as a single int, so writeToParcel and the parcel
 * constructor each handle exactly one value.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class WelcomeMessage(val timeOfDay: Int): Parcelable {

    constructor(parcel: Parcel): this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeOfDay)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WelcomeMessage> {
        override fun createFromParcel(parcel: Parcel): WelcomeMessage = WelcomeMessage(parcel)
        override fun newArray(size: Int): Array<WelcomeMessage?> = arrayOfNulls(size)
    }
}
