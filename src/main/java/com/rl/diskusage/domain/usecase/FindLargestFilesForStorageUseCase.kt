/*
 * Lists a storage's files within a size range, largest first. invoke emits Loading, then collects
 * GetAllFilesUseCase and emits the filtered, sorted list for each Success.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.model.Storage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FindLargestFilesForStorageUseCase {

    operator fun invoke(
        storage: Storage,
        minSize: Long,
        maxSize: Long
    ): Flow<LoadingResult<List<FileResult>>> {
        return flow {
            emit(LoadingResult.Loading)

            GetAllFilesUseCase().invoke(storage = storage).collect { loadingResult ->
                if (loadingResult is LoadingResult.Success) {
                    // Both bounds are exclusive: minSize 10,000,000 with maxSize 100,000,000 keeps
                    // sizes 10,000,001 through 99,999,999, and maxSize -1 keeps every size above
                    // minSize.
                    val files = loadingResult.data
                        .filter {
                            // Handle -1 maxSize as "no upper limit"
                            if (maxSize == -1L) it.size > minSize
                            else it.size in (minSize + 1)..<maxSize
                        }
                        .sortedByDescending { it.size }
                    emit(LoadingResult.Success(files))
                }
            }
        }
    }
}
