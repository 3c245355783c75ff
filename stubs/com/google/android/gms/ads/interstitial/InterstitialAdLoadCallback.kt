// Stand-in for Google Mobile Ads SDK InterstitialAdLoadCallback (not served / not rebuilt here).
package com.google.android.gms.ads.interstitial

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
}
