/*
 * Adds the combined size of the given files to a running byte total kept in the default
 * preferences under "deleted_bytes". It emits Loading before the update and Success after it, and
 * the work runs only when the flow is collected.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.core.set
import com.rl.diskusage.domain.model.FileResult
import kotlinx.coroutines.flow.flow

class UpdateDeletedAmountUseCase {
    operator fun invoke(files : List<FileResult>) = flow<LoadingResult<Unit>> {
        emit(LoadingResult.Loading)
        val prefs = PreferenceHelper.defaultPrefs()
        val deletedAmount = prefs.getLong("deleted_bytes", 0L)
        val newDeletedAmount = files.sumByLong { it.size }
        // Stored as the old total plus this batch, so an empty list rewrites the same value.
        prefs["deleted_bytes"] = deletedAmount + newDeletedAmount
        emit(LoadingResult.Success(Unit))
    }

    inline fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
        var sum = 0L
        for (item in this) {
            sum += selector(item)
        }
        return sum
    }
}
