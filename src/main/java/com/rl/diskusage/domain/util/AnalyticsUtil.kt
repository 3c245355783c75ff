/*
 * Sends a named event with its Bundle of parameters to Firebase Analytics for the given context.
 */
package com.rl.diskusage.domain.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsUtil {
    fun track(context : Context,name : String, bundle: Bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(name,bundle)
    }
}
