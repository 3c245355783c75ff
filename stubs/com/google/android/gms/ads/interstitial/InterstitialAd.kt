// Stand-in for Google Mobile Ads SDK InterstitialAd (not served / not rebuilt here): load() always
// answers with an ad, later on the main thread. show() shows nothing; the ad "opens" and then
// closes later on the main thread, so a callback set right after show() still hears both events.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post { fullScreenContentCallback?.onAdShowedFullScreenContent() }
        mainHandler.post { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(InterstitialAd(adUnitId)) }
        }
    }
}
