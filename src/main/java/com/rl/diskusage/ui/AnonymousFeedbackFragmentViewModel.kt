/*
 * Application-aware view model for the feedback sheet; it holds no state.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AnonymousFeedbackFragmentViewModel(application: Application) : AndroidViewModel(application) {
}
