/*
 * Finds groups of files with identical content within a storage. It takes the file list from
 * GetAllFilesUseCase and keeps only files that share their byte size with another file. It hashes
 * each of those with MD5 and groups them by hash. Groups with two or more files become
 * DuplicateFileEntry values, sorted largest first. It emits Loading, then a LoadingPercentage
 * after each hashed file, then Success; any other result from the file listing is ignored.
 */
package com.rl.diskusage.domain.usecase

import android.util.Log
import android.util.LongSparseArray
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.DuplicateFileEntry
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.model.Storage
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class FindDuplicateFilesForStorageUseCase {
    operator fun invoke(storage: Storage): Flow<LoadingResult<List<DuplicateFileEntry>>> = flow {
        emit(LoadingResult.Loading)

        GetAllFilesUseCase().invoke(storage).collect {
            when (it) {
                is LoadingResult.Success -> {
                    // filesBySize buckets files by byte size, sameSizeFiles flattens the buckets
                    // that hold more than one file, and filesByHash maps a hex digest to its
                    // files.
                    val filesBySize: LongSparseArray<MutableList<FileResult>> = LongSparseArray()
                    val sameSizeFiles: MutableList<FileResult> = mutableListOf()
                    val filesByHash = hashMapOf<String, MutableList<FileResult>>()

                    // First filter out files by same size
                    it.data.forEach { file: FileResult ->
                        if (filesBySize.indexOfKey(file.size) < 0) {
                            filesBySize.put(file.size, mutableListOf())
                        }
                        // The bucket always exists here because of the check above;
                        // LongSparseArray returns null for a missing key.
                        filesBySize[file.size].add(file)
                    }

                    for (i in 0 until filesBySize.size()) {
                        val files = filesBySize.valueAt(i)

                        // A file with a unique size cannot have a duplicate, so it is never
                        // hashed; with sizes 10, 10 and 20, only the two 10-byte files are hashed.
                        if (files.size > 1) {
                            sameSizeFiles.addAll(files)
                        }
                    }

                    // Randomises the hashing order, so the order of files inside each hash group
                    // can differ between runs.
                    sameSizeFiles.shuffle()

                    sameSizeFiles.forEachIndexed { index, file ->
                        Log.d("Test", "$index / ${sameSizeFiles.size}")
                        val md5 = fileToMD5(file.originalFile.toString())

                        // Files that could not be read give null and are left out of every group.
                        if (md5 != null) {
                            if (filesByHash.containsKey(md5)) {
                                filesByHash[md5]?.add(file)
                            } else {
                                filesByHash[md5] = mutableListOf(file)
                            }
                        }

                        // The index is taken before the current file counts, so four files emit 0,
                        // 25, 50 and 75; 100 is never emitted before Success.
                        val percentage = ((index.toDouble() / sameSizeFiles.size) * 100).roundToInt()

                        emit(
                            LoadingResult.LoadingPercentage(
                                percentage = percentage
                            )
                        )
                    }

                    val duplicateFiles: MutableList<DuplicateFileEntry> = mutableListOf()

                    filesByHash.keys.forEach { key ->
                        val duplicatesCount = filesByHash[key]?.size ?: 0

                        if (duplicatesCount > 1) {
                            duplicateFiles.add(DuplicateFileEntry(
                                hash = key,
                                duplicateFiles = filesByHash[key] ?: listOf()
                            ))
                        }
                    }

                    // Sorted by the first file's size, largest first; index 0 always exists
                    // because every entry holds at least two files.
                    val result = duplicateFiles.sortedByDescending { entry ->
                        entry.duplicateFiles[0].size
                    }

                    Log.d("Test", "done ${result.size}")

                    emit(LoadingResult.Success(result))
                }
            }
        }
    }

    /**
     * Streams the file in 1024-byte chunks into an MD5 digest and returns it as lowercase hex. Any
     * exception, such as a missing file or a null path, yields null.
     */
    internal fun fileToMD5(filePath: String?): String? {
        var inputStream: InputStream? = null
        try {
            inputStream = FileInputStream(filePath)
            val buffer = ByteArray(1024)
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            var numRead = 0
            // read returns -1 at end of stream; a zero-length read is skipped by the check below.
            while (numRead != -1) {
                numRead = inputStream.read(buffer)
                if (numRead > 0) digest.update(buffer, 0, numRead)
            }
            val md5Bytes = digest.digest()
            return convertHashToString(md5Bytes)
        } catch (ex: Exception) {
            return null
        } finally {
            // Errors on close are swallowed, so they cannot replace the returned hash.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (ex: Exception) {
                }
            }
        }
    }

    private fun convertHashToString(md5Bytes: ByteArray): String {
        var returnVal = ""
        for (i in md5Bytes.indices) {
            // Adding 0x100 forces three hex digits and substring drops the first, so byte 0x0a
            // becomes "10a" and then "0a"; 16 bytes give 32 characters.
            returnVal += (((md5Bytes[i].toInt() and 0xff) + 0x100).toString(16)).substring(1)
        }
        return returnVal
    }
}
