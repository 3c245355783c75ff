/*
 * Keeps a delete counter in the default preferences and raises it by one on each collection of the
 * cold flow. It then emits a single Success saying whether to show the interstitial, with no
 * Loading step before it.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.core.get
import com.rl.diskusage.core.set
import com.rl.diskusage.domain.model.ShouldShowPredeleteInterstitialResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShowPredeleteInterstitalUseCase {
    operator fun invoke(): Flow<LoadingResult.Success<ShouldShowPredeleteInterstitialResult>> = flow {
        // A missing counter reads as 0, so the first collection stores 1.
        val count = PreferenceHelper.defaultPrefs()["prefs_delete_counter", 0] + 1
        PreferenceHelper.defaultPrefs()["prefs_delete_counter"] = count
        // Show the interstitial on every third delete
        val shouldShow = PreferenceHelper.defaultPrefs()["prefs_delete_counter", 0] % 3 == 2
        emit(LoadingResult.Success(ShouldShowPredeleteInterstitialResult(shouldShow)))
    }

}
