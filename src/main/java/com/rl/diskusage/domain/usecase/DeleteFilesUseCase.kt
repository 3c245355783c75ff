package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.DeleteFilesResult
import com.rl.diskusage.domain.model.FileResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class DeleteFilesUseCase {
    operator fun invoke(files: List<FileResult>): Flow<LoadingResult<DeleteFilesResult>> = flow {
        emit(LoadingResult.Loading)
        // Only the files that delete really removed are passed to the update.
        val deleted = files.filter { it.originalFile.delete() }
        // Results of the update are ignored
        UpdateDeletedAmountUseCase().invoke(deleted).collect { }

        emit(LoadingResult.Success(DeleteFilesResult(deleted.size == files.size)))
    }
}
