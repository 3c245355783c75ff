/*
 * Emits Loading, then reads a stored boolean from the default preferences when collected and wraps
 * it in a Success result for the intro decision.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.core.get
import com.rl.diskusage.domain.model.ShouldShowIntroResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShowIntroUseCase {
    operator fun invoke(): Flow<LoadingResult<ShouldShowIntroResult>> = flow {
        emit(LoadingResult.Loading)
        // A missing key reads as false, so a fresh install yields false, and the stored value is
        // passed on as is.
        val shouldShow = PreferenceHelper.defaultPrefs()["prefs_has_shown_intro", false]
        emit(LoadingResult.Success(ShouldShowIntroResult(shouldShow)))
    }

}
