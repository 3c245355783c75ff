package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.DeleteFilesResult
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.model.mock.DeleteFilesResultMockProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class DeleteFilesUseCase {
    operator fun invoke(files: List<FileResult>): Flow<LoadingResult<DeleteFilesResult>> = flow {
        emit(LoadingResult.Loading)
        files.forEach {
            // The result of delete is not checked, so files that could not be removed are still
            // passed to the update.
            it.originalFile.delete()
        }
        // Results of the update are ignored
        UpdateDeletedAmountUseCase().invoke(files).collect { }

        emit(LoadingResult.Success(DeleteFilesResultMockProvider.randomInstance()))
    }
}
