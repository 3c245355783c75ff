/*
 * Decides whether ads are shown: true unless the default preferences hold "purchased" as true, and
 * a missing key counts as not purchased.
 */
package com.rl.diskusage.domain.util

import android.util.Log
import com.rl.diskusage.core.PreferenceHelper

object AdUtil {
    fun shouldShowAd() : Boolean {
        val prefs = PreferenceHelper.defaultPrefs()
        val purchased = prefs.getBoolean("purchased", false)
        val shouldShowAd = !purchased
        Log.d("Test","Should show ad: $shouldShowAd")
        return shouldShowAd
    }
}
