/*
 * Emits Loading, stores "purchased" as true in the default preferences, then emits Success.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.core.set
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SavePurchaseCompletedUseCase {
    operator fun invoke(): Flow<LoadingResult<Unit>> = flow {
        emit(LoadingResult.Loading)

        // The write runs inside the flow, so nothing is stored until the flow is collected.
        PreferenceHelper.defaultPrefs().set("purchased", true)

        emit(LoadingResult.Success(Unit))
    }
}
