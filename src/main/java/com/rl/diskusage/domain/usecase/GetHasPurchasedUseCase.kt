/*
 * Reads the stored "purchased" flag on each collection, emitting Loading and then a Success
 * holding it.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHasPurchasedUseCase {
  operator fun invoke(): Flow<LoadingResult<Boolean>> = flow {
    emit(LoadingResult.Loading)
    // An absent key yields false.
    val hasPurchased = PreferenceHelper.defaultPrefs().getBoolean("purchased", false)
    emit(LoadingResult.Success(hasPurchased))
  }
}
