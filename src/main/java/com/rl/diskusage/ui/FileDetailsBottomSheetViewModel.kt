/*
 * Holds no state or logic beyond the Application given to AndroidViewModel.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class FileDetailsBottomSheetViewModel(
    application: Application
) : AndroidViewModel(application)
