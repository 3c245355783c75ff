/*
 * Builds a flow that emits Loading, then one Success listing a Storage for each non-null app media
 * directory, with sizes in whole megabytes and a path walked up by findStorageRoot.
 */
package com.rl.diskusage.domain.usecase

import android.content.Context
import android.os.Environment
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.Storage
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStoragesUseCase {
    operator fun invoke(context: Context): Flow<LoadingResult<List<Storage>>> = flow {
        emit(LoadingResult.Loading)

        val storages = mutableListOf<Storage>()
        // Entries may be null when a volume is not currently available.
        val availableVolumes = context.externalMediaDirs

        // The index still counts null entries, so [A, null, B] yields "Storage 0" and "Storage 2".
        availableVolumes.forEachIndexed { index, file: File? ->
            file?.let {
                val name = "Storage $index"
                val path = findStorageRoot(it.absoluteFile).absolutePath

                // Integer division truncates each value separately: 64,000,000,000 total and
                // 12,345,678,901 free give 64000, 12345 and used 51654, which sum to 63999.
                val usedSpace = (it.totalSpace - it.freeSpace) / 1000000
                val size = it.totalSpace / 1000000
                val free = it.freeSpace / 1000000

                val storage = Storage(
                    name = name,
                    path = path,
                    totalSpace = size,
                    freeSpace = free,
                    usedSpace = usedSpace,
                    isRemovable = Environment.isExternalStorageRemovable(it)
                )
                storages.add(storage)
            }
        }

        emit(LoadingResult.Success(storages))
    }

    /**
     * Search the root of a folder
     * example: /storage/emulated/0/Android/data/com.rl.diskusage/
     * we want /storage/emulated/0/
     * @param file the folder to search
     * @return the root folder
     */
    private fun findStorageRoot(file: File): File {
        var parent = file

        // Climbs while the parent exists and lists at least one entry, stopping below an
        // unreadable or empty parent, or at the filesystem root.
        while (
            parent.parentFile != null &&
            parent.parentFile.listFiles() != null &&
            parent.parentFile.listFiles()?.size != 0
        ) {
            parent = parent.parentFile
        }

        return parent
    }
}
