/*
 * Sorts every file of a storage into six age bands and reports, for each band that holds files,
 * how many files it has and their combined size. The flow emits Loading at once, then collects
 * GetAllFilesUseCase for the same storage. Each Success it receives is reduced into two parallel
 * six-slot arrays, ordered youngest to oldest, and turned into a new list that is emitted as
 * Success. Other upstream results are dropped, and nothing carries over from one Success to the
 * next.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.OldestFileCategory
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.ui.ConfigurableFilesListAdapterViewbinder.month
import com.rl.diskusage.ui.ConfigurableFilesListAdapterViewbinder.sixMonths
import com.rl.diskusage.ui.ConfigurableFilesListAdapterViewbinder.threeMonths
import com.rl.diskusage.ui.ConfigurableFilesListAdapterViewbinder.twoWeeks
import com.rl.diskusage.ui.ConfigurableFilesListAdapterViewbinder.year
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FindOldestFilesCategoriesForStorageUseCase {

    /**
     * Returns a cold flow: nothing runs until it is collected, and each collection constructs a
     * new GetAllFilesUseCase and runs it again for the storage.
     */
    operator fun invoke(storage: Storage): Flow<LoadingResult<List<OldestFileCategory>>> = flow {
        emit(LoadingResult.Loading)

        GetAllFilesUseCase()(storage).collect { result ->
            when (result) {
                is LoadingResult.Success -> {
                    // Read once per Success, so every file in that batch is aged against the same
                    // instant.
                    val today = System.currentTimeMillis()
                    // Slot i of fileCounts counts the files in band i, and the same slot of
                    // totalSizes holds their summed sizes. Slot 0 is the youngest band and slot 5
                    // takes everything that no range matches.
                    val fileCounts = LongArray(6)
                    val totalSizes = LongArray(6)
                    val categories = mutableListOf<OldestFileCategory>()

                    for (fileModel in result.data) {
                        val ageMillis =
                            today - fileModel.originalFile.lastModified()
                        // Age thresholds in milliseconds: 14, 30, 90, 180 and 360 days
                        when {
                            // Adjacent ranges share their end points and when picks the first
                            // match. An age exactly equal to twoWeeks therefore lands in slot 0,
                            // not slot 1, and the same holds at each later boundary.
                            ageMillis in 0L..twoWeeks -> {
                                fileCounts[0]++
                                totalSizes[0] = totalSizes[0] + fileModel.size
                            }

                            ageMillis in twoWeeks..month -> {
                                fileCounts[1]++
                                totalSizes[1] = totalSizes[1] + fileModel.size
                            }

                            ageMillis in month..threeMonths -> {
                                fileCounts[2]++
                                totalSizes[2] = totalSizes[2] + fileModel.size
                            }

                            ageMillis in threeMonths..sixMonths -> {
                                fileCounts[3]++
                                totalSizes[3] = totalSizes[3] + fileModel.size
                            }

                            ageMillis in sixMonths..year -> {
                                fileCounts[4]++
                                totalSizes[4] = totalSizes[4] + fileModel.size
                            }

                            else -> {
                                // Reached for ages above year and also for negative ages, which
                                // come from a modification time later than today, because those
                                // fall in none of the ranges.
                                fileCounts[5]++
                                totalSizes[5] = totalSizes[5] + fileModel.size
                            }
                        }
                    }
                    // Each slot maps to category number 6 minus its index, so the youngest band is
                    // 6 and the oldest is 1, and empty bands are left out. With counts 3,0,0,1,0,2
                    // the list holds three entries numbered 6, 3 and 1, in that order.
                    if (fileCounts[0] > 0) {
                        categories.add(
                            OldestFileCategory(
                                fileCounts[0],
                                totalSizes[0],
                                6
                            )
                        )
                    }

                    if (fileCounts[1] > 0) {
                        categories.add(
                            OldestFileCategory(
                                fileCounts[1],
                                totalSizes[1],
                                5
                            )
                        )
                    }
                    if (fileCounts[2] > 0) {
                        categories.add(
                            OldestFileCategory(
                                fileCounts[2],
                                totalSizes[2],
                                4
                            )
                        )
                    }
                    if (fileCounts[3] > 0) {
                        categories.add(
                            OldestFileCategory(
                                fileCounts[3],
                                totalSizes[3],
                                3
                            )
                        )
                    }

                    if (fileCounts[4] > 0) {
                        categories.add(
                            OldestFileCategory(
                                fileCounts[4],
                                totalSizes[4],
                                2
                            )
                        )
                    }
                    if (fileCounts[5] > 0) {
                        categories.add(
                            OldestFileCategory(
                                fileCounts[5],
                                totalSizes[5],
                                1
                            )
                        )
                    }

                    // An empty file list gives an empty category list, which is still emitted as
                    // Success after the initial Loading.
                    emit(LoadingResult.Success(categories))
                }

                else -> {}
            }
        }
    }
}
