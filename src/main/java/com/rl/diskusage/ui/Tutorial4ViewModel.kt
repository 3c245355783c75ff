/*
 * Empty AndroidViewModel that Tutorial4Activity retrieves through ViewModelProvider.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class Tutorial4ViewModel(application: Application) : AndroidViewModel(application) {
}
