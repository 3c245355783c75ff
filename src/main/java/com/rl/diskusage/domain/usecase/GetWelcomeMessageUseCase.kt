/*
 * Emits Loading, then a WelcomeMessage whose number is 0, 1 or 2 depending on the current local
 * hour.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.WelcomeMessage
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWelcomeMessageUseCase {
    operator fun invoke(): Flow<LoadingResult<WelcomeMessage>> = flow {
        emit(LoadingResult.Loading)

        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]

        // Ranges overlap at 12, and the first branch wins, so 0–12 gives 0, 13–18 gives 1, and
        // 19–23 gives 2.
        if (hour in 0..12) {
            emit(LoadingResult.Success(WelcomeMessage(0)))
        } else if (hour in 12..18) {
            emit(LoadingResult.Success(WelcomeMessage(1)))
        } else {
            emit(LoadingResult.Success(WelcomeMessage(2)))
        }
    }
}
