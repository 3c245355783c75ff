/*
 * Emits Loading, then a Success that carries the given list unchanged, so the caller's selection
 * passes straight through without any deletion or filtering here.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.LoadingResult.Loading
import com.rl.diskusage.core.LoadingResult.Success
import com.rl.diskusage.domain.model.FileResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDeleteDuplicateFilesUseCase {
    operator fun invoke(selectedFiles:List<FileResult>): Flow<LoadingResult<List<FileResult>>> = flow {
        emit(Loading)
        emit(
            Success(
                data=selectedFiles
            )
        )
    }
}
