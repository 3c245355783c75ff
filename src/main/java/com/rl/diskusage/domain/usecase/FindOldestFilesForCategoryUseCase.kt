/*
 * Lists the files of a storage whose age falls in one requested band. It uses the same six ranges
 * and the same category numbers, 6 for the youngest to 1 for the oldest, as
 * FindOldestFilesCategoriesForStorageUseCase, so picking a category from that summary yields the
 * files it counted. The flow emits Loading, collects GetAllFilesUseCase for the storage and, for
 * each Success, walks all files. It keeps those in the wanted band as OldestFileEntry values and
 * emits them as Success, while other upstream results are dropped.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.OldFileCategory
import com.rl.diskusage.domain.model.OldestFileEntry
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.ui.ConfigurableFilesListAdapterViewbinder.month
import com.rl.diskusage.ui.ConfigurableFilesListAdapterViewbinder.sixMonths
import com.rl.diskusage.ui.ConfigurableFilesListAdapterViewbinder.threeMonths
import com.rl.diskusage.ui.ConfigurableFilesListAdapterViewbinder.twoWeeks
import com.rl.diskusage.ui.ConfigurableFilesListAdapterViewbinder.year
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FindOldestFilesForCategoryUseCase {

    /**
     * category is expected in 1..6, and any other value matches no branch and produces an empty
     * Success list. Every file is still aged and classified, whichever band is wanted, and each
     * collection builds and runs a new GetAllFilesUseCase.
     */
    operator fun invoke(storage: Storage, category: Int):
            Flow<LoadingResult<List<OldestFileEntry>>> =
        flow {
            emit(LoadingResult.Loading)

            GetAllFilesUseCase()(storage).collect { result ->
                when (result) {
                    is LoadingResult.Success -> {
                        // One timestamp per Success means all files in the batch are measured
                        // against the same instant.
                        val today = System.currentTimeMillis()
                        // Entries keep the order of result.data, since no sorting happens here.
                        val files = mutableListOf<OldestFileEntry>()

                        for (fileModel in result.data) {
                            val ageMillis =
                                today - fileModel.originalFile.lastModified()
                            // Age thresholds in milliseconds: 14, 30, 90, 180 and 360 days
                            when {
                                // The ranges share end points and when takes the first match. A
                                // file exactly twoWeeks old therefore counts as category 6, the
                                // same choice the summary use case makes.
                                ageMillis in 0L..twoWeeks -> {
                                    // The requested number is checked only after the band is
                                    // decided, so each file is added at most once.
                                    if (category == 6) {
                                        files.add(
                                            OldestFileEntry(
                                                fileModel,
                                                OldFileCategory(6),
                                                fileModel.originalFile.lastModified()
                                            )
                                        )
                                    }
                                }

                                ageMillis in twoWeeks..month -> {
                                    if (category == 5) {
                                        files.add(
                                            OldestFileEntry(
                                                fileModel,
                                                OldFileCategory(5),
                                                fileModel.originalFile.lastModified()
                                            )
                                        )
                                    }
                                }

                                ageMillis in month..threeMonths -> {
                                    if (category == 4) {
                                        files.add(
                                            OldestFileEntry(
                                                fileModel,
                                                OldFileCategory(4),
                                                fileModel.originalFile.lastModified()
                                            )
                                        )
                                    }
                                }

                                ageMillis in threeMonths..sixMonths -> {
                                    if (category == 3) {
                                        files.add(
                                            OldestFileEntry(
                                                fileModel,
                                                OldFileCategory(3),
                                                fileModel.originalFile.lastModified()
                                            )
                                        )
                                    }
                                }

                                ageMillis in sixMonths..year -> {
                                    if (category == 2) {
                                        files.add(
                                            OldestFileEntry(
                                                fileModel,
                                                OldFileCategory(2),
                                                fileModel.originalFile.lastModified()
                                            )
                                        )
                                    }
                                }

                                else -> {
                                    // Ages above year and negative ages, from modification times
                                    // later than today, both end up here as category 1, the oldest
                                    // band.
                                    if (category == 1)
                                        files.add(
                                            OldestFileEntry(
                                                fileModel,
                                                OldFileCategory(1),
                                                fileModel.originalFile.lastModified()
                                            )
                                        )
                                }
                            }
                        }

                        // Emitted even when no file matched, giving an empty Success list after
                        // the initial Loading.
                        emit(LoadingResult.Success(files))
                    }

                    else -> {}
                }
            }
        }
}
