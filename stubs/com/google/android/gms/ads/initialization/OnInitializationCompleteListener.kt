// Stand-in for Google Mobile Ads SDK initialization listener and status (not served / not rebuilt
// here): the status carries nothing.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

class InitializationStatus
