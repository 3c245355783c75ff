/*
 * Application-aware view model for the about screen; it holds no state.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AboutViewModel(application: Application) : AndroidViewModel(application) {
}
