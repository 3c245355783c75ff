/*
 * Gives PreferenceHelper the application context at startup, so later preference calls work.
 */
package com.rl.diskusage

import android.app.Application
import com.rl.diskusage.core.PreferenceHelper

class DiskUsageApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        PreferenceHelper.context = applicationContext
    }
}
