/*
 * Wraps one boolean telling whether a pre-delete interstitial should be shown. writeToParcel
 * stores it in an Android Parcel as a single int, and CREATOR reads it back.
 */
package com.rl.diskusage.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ShouldShowPredeleteInterstitialResult(
    val shouldShowPredeleteInterstitial: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShouldShowPredeleteInterstitialResult> = object : Parcelable.Creator<ShouldShowPredeleteInterstitialResult> {
            override fun createFromParcel(parcel: Parcel): ShouldShowPredeleteInterstitialResult {
                // Nonzero means true. writeToParcel only writes 1 or 0, but any nonzero value read
                // here is accepted as true.
                return ShouldShowPredeleteInterstitialResult(
                    shouldShowPredeleteInterstitial = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ShouldShowPredeleteInterstitialResult>(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (shouldShowPredeleteInterstitial) 1 else 0)
    }
}
