/*
 * Sorts a storage's files into five size ranges and reports each range that has files as a
 * FileSizeCategory. invoke returns a cold flow that emits Loading, then collects
 * GetAllFilesUseCase for the same storage. For each Success it gets, it filters the file list once
 * per range, builds the categories from the largest range to the smallest, and emits them.
 * sumByLong totals each range's bytes, and MEGABYTE_BYTES scales every bound.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.FileSizeCategory
import com.rl.diskusage.domain.model.Storage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Groups every file of a storage into five size buckets and reports count and total bytes per
 * bucket; the three previews are left empty here.
 */
class FindLargestFilesCategoriesForStorageUseCase {

    operator fun invoke(storage: Storage): Flow<LoadingResult<List<FileSizeCategory>>> {
        return flow {
            emit(LoadingResult.Loading)

            // Each Success from the inner flow yields its own emission of categories; any other
            // result emits nothing here.
            GetAllFilesUseCase().invoke(storage = storage).collect { loadingResult ->
                if (loadingResult is LoadingResult.Success) {
                    val files = loadingResult.data

                    // Ranges are half-open and do not overlap, so each file lands in exactly one;
                    // for example, 5,000,000 bytes passes 1,000,000 <= 5,000,000 < 10,000,000 and
                    // counts as medium, while exactly 1,000,000 bytes is medium, not small.
                    val smallFiles = files.filter { it.size < MEGABYTE_BYTES }
                    val mediumFiles = files.filter { it.size >= MEGABYTE_BYTES && it.size < MEGABYTE_BYTES * 10 }
                    val largeFiles = files.filter { it.size >= MEGABYTE_BYTES * 10 && it.size < MEGABYTE_BYTES * 100 }
                    val veryLargeFiles = files.filter { it.size >= MEGABYTE_BYTES * 100 && it.size < MEGABYTE_BYTES * 1000 }
                    // The top range has no upper bound, so any size from 1,000,000,000 bytes up
                    // counts as huge.
                    val hugeFiles = files.filter { it.size >= MEGABYTE_BYTES * 1000 }

                    // Filled from the largest range to the smallest, so the list comes out in
                    // descending range order and skips empty ranges; a storage with no files
                    // yields an empty list.
                    val categories = mutableListOf<FileSizeCategory>()

                    // Add categories if they have files
                    if (hugeFiles.isNotEmpty()) {
                        // The -1 upper bound is the same value FindLargestFilesForStorageUseCase
                        // checks to drop its upper limit.
                        categories.add(
                            FileSizeCategory(
                                nrFiles = hugeFiles.size.toLong(),
                                minSize = MEGABYTE_BYTES * 1000,
                                maxSize = -1, // -1 means "no upper limit"
                                totalSpace = hugeFiles.sumByLong { it.size },
                                preview1 = "",
                                preview2 = "",
                                preview3 = ""
                            )
                        )
                    }
                    if (veryLargeFiles.isNotEmpty()) {
                        categories.add(
                            FileSizeCategory(
                                nrFiles = veryLargeFiles.size.toLong(),
                                minSize = MEGABYTE_BYTES * 100,
                                maxSize = MEGABYTE_BYTES * 1000,
                                totalSpace = veryLargeFiles.sumByLong { it.size },
                                preview1 = "",
                                preview2 = "",
                                preview3 = ""
                            )
                        )
                    }
                    if (largeFiles.isNotEmpty()) {
                        categories.add(
                            FileSizeCategory(
                                nrFiles = largeFiles.size.toLong(),
                                minSize = MEGABYTE_BYTES * 10,
                                maxSize = MEGABYTE_BYTES * 100,
                                totalSpace = largeFiles.sumByLong { it.size },
                                preview1 = "",
                                preview2 = "",
                                preview3 = ""
                            )
                        )
                    }
                    if (mediumFiles.isNotEmpty()) {
                        categories.add(
                            FileSizeCategory(
                                nrFiles = mediumFiles.size.toLong(),
                                minSize = MEGABYTE_BYTES,
                                maxSize = MEGABYTE_BYTES * 10,
                                totalSpace = mediumFiles.sumByLong { it.size },
                                preview1 = "",
                                preview2 = "",
                                preview3 = ""
                            )
                        )
                    }
                    if (smallFiles.isNotEmpty()) {
                        categories.add(
                            FileSizeCategory(
                                nrFiles = smallFiles.size.toLong(),
                                minSize = 0,
                                maxSize = MEGABYTE_BYTES,
                                totalSpace = smallFiles.sumByLong { it.size },
                                preview1 = "",
                                preview2 = "",
                                preview3 = ""
                            )
                        )
                    }

                    emit(LoadingResult.Success(categories))
                }
            }
        }
    }

    /**
     * Sums the selector results in a Long that starts at 0, so files of 3 and 5 bytes total 8 and
     * an empty list gives 0; Long addition wraps silently past Long.MAX_VALUE.
     */
    inline fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
        var sum = 0L
        for (element in this) {
            sum += selector(element)
        }
        return sum
    }

    companion object {
        /**
         * A decimal megabyte of 1,000,000 bytes, not 1,048,576; every range bound is a multiple of
         * it.
         */
        private const val MEGABYTE_BYTES = 1000000L

    }
}
