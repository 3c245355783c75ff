/*
 * Rebuilds a list of duplicate groups, keeping only the files whose originalFile still exists on
 * disk. It emits Loading first, then Success with the filtered list; the disk checks run only when
 * the flow is collected.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.DuplicateFileEntry
import com.rl.diskusage.domain.model.FileResult
import kotlinx.coroutines.flow.flow

class UpdateDuplicateFileEntryListUseCase {
    operator fun invoke(
        duplicateFileEntryList : List<DuplicateFileEntry>
    ) = flow<LoadingResult<List<DuplicateFileEntry>>> {
        emit(LoadingResult.Loading)
        val newList = mutableListOf<DuplicateFileEntry>()
        duplicateFileEntryList.forEach {
            val newDuplicatesList = mutableListOf<FileResult>()
            it.duplicateFiles.forEach { duplicate ->
                if (duplicate.originalFile.exists())
                    newDuplicatesList.add(duplicate)
            }
            // A group with no surviving files is dropped; a group left with one file is still kept
            // under its original hash.
            if (newDuplicatesList.isNotEmpty())
                newList.add(DuplicateFileEntry(it.hash,newDuplicatesList))
        }
        emit(LoadingResult.Success(newList))
    }
}
