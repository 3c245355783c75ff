/*
 * Builds the home overview by pairing the welcome message with the list of storages, each wrapped
 * with its used-space percentage. Loading is emitted first, then every value of the combined flow
 * is forwarded.
 */
package com.rl.diskusage.domain.usecase

import android.content.Context
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.StorageOverview
import com.rl.diskusage.domain.model.StorageOverviewWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class GetStoragesOverviewUseCase() {

    operator fun invoke(
        context: Context
    ): Flow<LoadingResult<StorageOverview>> = flow {
        emit(LoadingResult.Loading)
        // combine emits only after both flows have produced a value, and again whenever either one
        // changes; any pair that is not two Successes maps to Loading.
        val resultFlow = combine(
            flow = GetWelcomeMessageUseCase().invoke(),
            flow2 = GetStoragesUseCase().invoke(context),
            transform = { welcome, storages ->
                if (welcome is LoadingResult.Success && storages is LoadingResult.Success) {
                    val wrappedStorages = storages.data.map {
                        StorageOverviewWrapper(it, 100 - ((it.freeSpace.toFloat() / it.totalSpace) * 100))
                    }
                    LoadingResult.Success(StorageOverview(wrappedStorages, welcome.data))
                } else {
                    LoadingResult.Loading
                }
            }
        )

        resultFlow.collect {
            emit(it)
        }
    }
}
