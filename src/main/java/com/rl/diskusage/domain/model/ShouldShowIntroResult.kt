/*
 * Wraps one boolean saying whether the intro has been shown, so it can travel in an Android Parcel
 * as a single int.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ShouldShowIntroResult(
    val hasShownIntro: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShouldShowIntroResult> = object : Parcelable.Creator<ShouldShowIntroResult> {
            override fun createFromParcel(parcel: Parcel): ShouldShowIntroResult {
                // Any nonzero int reads as true, so the 1 from writeToParcel comes back as true
                // and the 0 comes back as false.
                return ShouldShowIntroResult(
                    hasShownIntro = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ShouldShowIntroResult>(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasShownIntro) 1 else 0)
    }
}
