package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.OldestFileCategory
import com.rl.diskusage.domain.model.Storage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Groups a storage's files into six age buckets and reports the count and total size of each
 * bucket that has files.
 */
class FindOldestFilesCategoriesForStorageUseCase {

    /**
     * Emits Loading first, then one Success for each Success from GetAllFilesUseCase. Other
     * upstream results emit nothing.
     */
    operator fun invoke(storage: Storage): Flow<LoadingResult<List<OldestFileCategory>>> = flow {
        emit(LoadingResult.Loading)

        GetAllFilesUseCase()(storage).collect { result ->
            when (result) {
                is LoadingResult.Success -> {
                    // Read once so every file is aged against the same instant.
                    val today = System.currentTimeMillis()
                    // Index 0 holds the newest files (up to 14 days) and index 5 the oldest.
                    // Counts and sizes share the same index.
                    val daysTwoFileCount = LongArray(6)
                    val daysTwoFilesTotalSize = LongArray(6)
                    val categories = mutableListOf<OldestFileCategory>()

                    for (fileModel in result.data) {
                        val diffOfDays =
                            today - fileModel.originalFile.lastModified()
                        // Age thresholds in milliseconds: 14, 30, 90, 180 and 360 days
                        when {
                            // Ranges share their endpoints, and when takes the first match. A file
                            // exactly 14 days old (14 × 86_400_000 = 1_209_600_000 ms) therefore
                            // counts here, not in the next bucket.
                            diffOfDays in 0L..1_209_600_000L -> {
                                daysTwoFileCount[0]++
                                daysTwoFilesTotalSize[0] = daysTwoFilesTotalSize[0] + fileModel.size
                            }

                            diffOfDays in 1_209_600_000L..2_592_000_000L -> {
                                daysTwoFileCount[1]++
                                daysTwoFilesTotalSize[1] = daysTwoFilesTotalSize[1] + fileModel.size
                            }

                            diffOfDays in 2_592_000_000L..7_776_000_000L -> {
                                daysTwoFileCount[2]++
                                daysTwoFilesTotalSize[2] = daysTwoFilesTotalSize[2] + fileModel.size
                            }

                            diffOfDays in 7_776_000_000L..15_552_000_000L -> {
                                daysTwoFileCount[3]++
                                daysTwoFilesTotalSize[3] = daysTwoFilesTotalSize[3] + fileModel.size
                            }

                            diffOfDays in 15_552_000_000L..31_104_000_000L -> {
                                daysTwoFileCount[4]++
                                daysTwoFilesTotalSize[4] = daysTwoFilesTotalSize[4] + fileModel.size
                            }

                            else -> {
                                // Reached by files over 360 days old and by negative ages, where
                                // lastModified is in the future. File.lastModified returns 0 when
                                // the time cannot be read, so such files also land here.
                                daysTwoFileCount[5]++
                                daysTwoFilesTotalSize[5] = daysTwoFilesTotalSize[5] + fileModel.size
                            }
                        }
                    }
                    // Category numbers run opposite to the indexes: index 0 becomes 6 and index 5
                    // becomes 1. Empty buckets are skipped, so the emitted list can be empty.
                    if (daysTwoFileCount[0] > 0) {
                        categories.add(
                            OldestFileCategory(
                                daysTwoFileCount[0],
                                daysTwoFilesTotalSize[0],
                                6
                            )
                        )
                    }

                    if (daysTwoFileCount[1] > 0) {
                        categories.add(
                            OldestFileCategory(
                                daysTwoFileCount[1],
                                daysTwoFilesTotalSize[1],
                                5
                            )
                        )
                    }
                    if (daysTwoFileCount[2] > 0) {
                        categories.add(
                            OldestFileCategory(
                                daysTwoFileCount[2],
                                daysTwoFilesTotalSize[2],
                                4
                            )
                        )
                    }
                    if (daysTwoFileCount[3] > 0) {
                        categories.add(
                            OldestFileCategory(
                                daysTwoFileCount[3],
                                daysTwoFilesTotalSize[3],
                                3
                            )
                        )
                    }

                    if (daysTwoFileCount[4] > 0) {
                        categories.add(
                            OldestFileCategory(
                                daysTwoFileCount[4],
                                daysTwoFilesTotalSize[4],
                                2
                            )
                        )
                    }
                    if (daysTwoFileCount[5] > 0) {
                        categories.add(
                            OldestFileCategory(
                                daysTwoFileCount[5],
                                daysTwoFilesTotalSize[5],
                                1
                            )
                        )
                    }

                    // The list goes from the newest category to the oldest, 6 down to 1.
                    emit(LoadingResult.Success(categories))
                }

                else -> {}
            }
        }
    }
}
