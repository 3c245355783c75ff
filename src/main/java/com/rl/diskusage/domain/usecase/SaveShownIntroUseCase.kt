/*
 * Emits Loading, stores "prefs_has_shown_intro" as true in the default preferences, then emits
 * Success once collected.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.core.set
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveShownIntroUseCase {
    operator fun invoke(): Flow<LoadingResult<Unit>> = flow {
        emit(LoadingResult.Loading)

        PreferenceHelper.defaultPrefs().set("prefs_has_shown_intro", true)

        emit(LoadingResult.Success(Unit))
    }
}
