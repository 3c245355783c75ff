/*
 * Declares an application-aware ViewModel with no state or methods of its own.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class ConfirmDeleteFilesFragmentViewModel(application: Application) : AndroidViewModel(application) {

}
