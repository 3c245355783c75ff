// Stand-in for Google Mobile Ads SDK FullScreenContentCallback (not served / not rebuilt here):
// the show and dismiss events of a full-screen ad.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
}
