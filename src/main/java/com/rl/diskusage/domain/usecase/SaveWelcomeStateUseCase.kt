/*
 * Emits Loading and then Success with no payload when collected, touching no stored state.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveWelcomeStateUseCase {
    operator fun invoke(): Flow<LoadingResult<Unit>> = flow {
        emit(LoadingResult.Loading)
        emit(LoadingResult.Success(Unit))
    }
}
