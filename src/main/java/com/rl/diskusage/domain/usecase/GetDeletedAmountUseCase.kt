/*
 * Emits Loading, then the total of deleted bytes read from the default preferences. A zero total,
 * which is also the default when the key is missing, yields an Error holding a bare Exception
 * instead of a Success.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.LoadingResult.Loading
import com.rl.diskusage.core.LoadingResult.Success
import com.rl.diskusage.core.PreferenceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDeletedAmountUseCase {
    operator fun invoke(): Flow<LoadingResult<Long>> = flow {
        emit(Loading)

        val sharedPreferences = PreferenceHelper.defaultPrefs()
        val deletedBytes = sharedPreferences.getLong("deleted_bytes", 0)

        if (deletedBytes == 0L) {
            emit(LoadingResult.Error(Exception()))
        } else {
            emit(Success(deletedBytes))
        }
    }
}
