/*
 * Finds files on the chosen storage that match a search's size, age and media-type options, and
 * orders them for display. The flow emits Loading itself, then collects the full file list from
 * GetAllFilesUseCase and, for each Success it receives, builds one lazy filter chain, sorts it and
 * emits one Success. Loading results from the source are dropped so only the first Loading reaches
 * collectors, and any other result emits nothing.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.GenericFileFinderOptions
import com.rl.diskusage.domain.SortOption
import com.rl.diskusage.domain.mapper.LastModifiedToCategoryMapper
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.util.MIMETYPE
import com.rl.diskusage.domain.util.MimeTypeDetector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GenericFileFinderUseCase {
    
    /**
     * Execute the use case to find files based on the given options
     */
    suspend operator fun invoke(
        options: GenericFileFinderOptions
    ): Flow<LoadingResult<List<FileResult>>> = flow {
        // Sent before collection starts, so collectors see a loading state even though the
        // source's own Loading is skipped below.
        emit(LoadingResult.Loading)
        
        val getAllFilesUseCase = GetAllFilesUseCase()
        getAllFilesUseCase(options.storage).collect { result ->
            when (result) {
                is LoadingResult.Loading -> {
                    // Skip loading result as we're already emitting our own loading state
                }
                is LoadingResult.Success -> {
                    // Start with all files
                    var filteredFiles = result.data.asSequence()
                    
                    // Apply size filters
                    if (options.minSizeBytes != null) {
                        // Both size bounds are exclusive: with minSizeBytes 100, a file of exactly
                        // 100 bytes is dropped.
                        filteredFiles = filteredFiles.filter { it.size > options.minSizeBytes }
                    }
                    
                    if (options.maxSizeBytes != null) {
                        filteredFiles = filteredFiles.filter { it.size < options.maxSizeBytes }
                    }
                    
                    // Apply date filter: keep files last modified more than daysOld days ago
                    if (options.daysOld != null) {
                        // For daysOld 7 this is 7 × 86,400,000 = 604,800,000 ms.
                        val daysInMillis = DAY * options.daysOld
                        filteredFiles = filteredFiles.filter {
                            // The clock is read per file when the lazy sequence is consumed, not
                            // once when the filter is built.
                            it.originalFile.lastModified() < System.currentTimeMillis() - daysInMillis
                        }
                    }
                    
                    // Apply mime type filter
                    if (options.mimeType != null) {
                        // Media type is decided by MimeTypeDetector from the file itself, one
                        // check per option value.
                        filteredFiles = filteredFiles.filter { fileResult ->
                            when (options.mimeType) {
                                MIMETYPE.VIDEO -> MimeTypeDetector.isVideoFile(fileResult.originalFile)
                                MIMETYPE.IMAGES -> MimeTypeDetector.isImageFile(fileResult.originalFile)
                                MIMETYPE.AUDIO -> MimeTypeDetector.isAudioFile(fileResult.originalFile)
                            }
                        }
                    }
                    // Apply sorting
                  if (options.sortOption == SortOption.LARGEST) {
                        filteredFiles = filteredFiles.sortedByDescending { it.size }
                    }

                    if (options.sortOption == SortOption.OLDEST) {
                        val lastModifiedToCategoryMapper = LastModifiedToCategoryMapper()
                        // Ascending by the mapper's category ordinal, then by size; the reverse
                        // below turns this into descending ordinal, with larger files first inside
                        // a category.
                        filteredFiles = filteredFiles.sortedWith(
                            compareBy(
                                { lastModifiedToCategoryMapper(it.originalFile.lastModified()).ordinal },
                                { it.size }
                            )
                        )
                    }
                    
                    // Convert back to list and emit
                    val filteredList = filteredFiles.toList()
                    
                    // Build the final list, ordered by size for LARGEST
                    val finalList = if (options.sortOption == SortOption.LARGEST) {
                        filteredList.sortedByDescending { it.size }
                    } else {
                        filteredList
                    }.toMutableList()

                    // Reversing here relies on the ascending order set above; removing either step
                    // changes the OLDEST order.
                    if (options.sortOption == SortOption.OLDEST) {
                        finalList.reverse()
                    }
                    
                    emit(LoadingResult.Success(finalList))
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds in a day (86,400,000), kept as Long so multiplying by a day count is done
         * in Long arithmetic.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
