/*
 * Application-aware view model for the general usage screen, holding no state of its own.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class GeneralUsageInfoViewModel(application: Application) : AndroidViewModel(application) {
}
