// Stand-in for Google Mobile Ads SDK MobileAds (not served / not rebuilt here): initialize()
// only answers the listener, later on the main thread, as the SDK does once it is ready.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener? = null) {
        if (listener != null) {
            Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(InitializationStatus()) }
        }
    }
}
