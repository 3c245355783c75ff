// Stand-in for Google Mobile Ads SDK AdSize (not served / not rebuilt here): a size in dp.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}
