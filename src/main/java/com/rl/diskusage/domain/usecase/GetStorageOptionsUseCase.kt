/*
 * Breaks one storage's space down by media type. It collects the file list from GetAllFilesUseCase
 * and passes its progress percentages through. Once the full list arrives, it sums file sizes per
 * detected MIME type, scales the sums down, and works out each category's share of the storage's
 * total space plus the used-space percentage. Only Success and LoadingPercentage values from the
 * inner flow lead to emissions, and an Error is only logged.
 */
package com.rl.diskusage.domain.usecase

import android.util.Log
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.domain.model.StorageOptionsInfo
import com.rl.diskusage.domain.model.StorageOverviewWrapper
import com.rl.diskusage.domain.util.MIMETYPE
import com.rl.diskusage.domain.util.MimeTypeDetector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlin.math.roundToInt

class GetStorageOptionsUseCase() {

    operator fun invoke(storage: Storage): Flow<LoadingResult<StorageOptionsInfo>> = flow {
        emit(LoadingResult.Loading)
        // Start time, read only by the debug log after a successful computation.
        val tic = System.currentTimeMillis()
        GetAllFilesUseCase().invoke(storage).collect {
            when (it) {
                is LoadingResult.Success -> {
                    // Running totals per category, kept as Long so sums can go beyond Int range.
                    var video: Long = 0
                    var audio: Long = 0
                    var images: Long = 0
                    var others: Long = 0
                    it.data.forEach { file ->
                        // Files without a detected type count as "others"; other known types are skipped
                        when (MimeTypeDetector.getMimeType(file.originalFile)) {
                            MIMETYPE.VIDEO -> video += file.size
                            MIMETYPE.AUDIO -> audio += file.size
                            MIMETYPE.IMAGES -> images += file.size
                            null -> others += file.size
                            else -> {}
                        }
                    }
                    // Truncating division by one million, so 2_500_000 becomes 2; the stored sizes
                    // and the percentages below both use these reduced values.
                    video /= 1_000_000
                    audio /= 1_000_000
                    images /= 1_000_000
                    others /= 1_000_000

                    // Guards the divisions below: with zero total space they would give NaN or
                    // Infinity, and roundToInt throws on NaN.
                    if (storage.totalSpace > 0.0f) {
                        // Example: 500 over a total of 64000f is 0.78 percent, which rounds to 1.
                        val videoPercentage = ((video.toFloat() / storage.totalSpace) * 100).roundToInt()
                        val audioPercentage = ((audio.toFloat() / storage.totalSpace) * 100).roundToInt()
                        val imagesPercentage = ((images.toFloat() / storage.totalSpace) * 100).roundToInt()
                        val othersPercentage = ((others.toFloat() / storage.totalSpace) * 100).roundToInt()

                        // The wrapper holds the used share, e.g. 16000 free of 64000 gives 100 -
                        // 25 = 75; the category percentages are rounded separately and need not
                        // add up to it.
                        val result = StorageOptionsInfo(
                            StorageOverviewWrapper(
                                storage,
                                100 - ((storage.freeSpace.toFloat() / storage.totalSpace) * 100)
                            ),
                            video,
                            videoPercentage,
                            audio,
                            audioPercentage,
                            images,
                            imagesPercentage,
                            others,
                            othersPercentage
                        )
                        Log.d("Test", "2: "+ (System.currentTimeMillis() - tic))
                        emit(LoadingResult.Success(result))
                    } else {
                        // With no total space, sizes are still reported but every percentage,
                        // including the used share, is zero.
                        val result = StorageOptionsInfo(
                            StorageOverviewWrapper(
                                storage,
                                0f
                            ),
                            video,
                            0,
                            audio,
                            0,
                            images,
                            0,
                            others,
                            0
                        )
                        emit(LoadingResult.Success(result))
                    }
                }
                is LoadingResult.LoadingPercentage -> {
                    // Progress from the file scan is passed on unchanged while the list is being
                    // built.
                    emit(LoadingResult.LoadingPercentage(it.percentage))
                }
            }
            // Errors are logged but not emitted, so no Error value reaches collectors of this
            // flow.
            if (it is LoadingResult.Error) {
                Log.d("Test",":::: ${it.exception}")
            }

        }
    }
}
