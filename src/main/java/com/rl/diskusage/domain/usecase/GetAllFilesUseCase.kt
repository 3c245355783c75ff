/*
 * Walks the tree under a storage path and emits a flow of loading states that ends in one list of
 * mapped file results. It first counts files with a recursive pass, then walks the tree with a
 * stack, emitting a percentage for each regular file and mapping that file through
 * FileToFileResultMapper. The list, its time and its path go into companion fields that every
 * instance shares. A later call for the same path inside the cache window skips both passes and
 * emits the cached list.
 */
package com.rl.diskusage.domain.usecase

import android.util.Log
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.LoadingResult.Loading
import com.rl.diskusage.core.LoadingResult.Success
import com.rl.diskusage.domain.mapper.FileToFileResultMapper
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.model.Storage
import java.io.File
import java.util.Stack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAllFilesUseCase {

    operator fun invoke(storage: Storage): Flow<LoadingResult<List<FileResult>>> = flow {
        emit(Loading)
        val tempCache = fileCache
        // The cache is shared by all instances, holds the last storage walked and lasts five
        // minutes (300,000 ms). lastCacheTime starts at 0, so the first call always walks the disk.
        if (System.currentTimeMillis() - lastCacheTime < 5 * 60 * 1000 && tempCache != null && cachePath == storage.path) {
            Log.d("Test", "using cache")
            // Entries whose file has been deleted since the walk are dropped, but files created
            // since then are not added.
            emit(Success(tempCache.filter { it.originalFile.exists() }))
            return@flow
        }
        Log.d("Test", "not using cache")

        // max is the percentage base, so with 200 counted files the 50th file found emits 50 / 200
        // * 100 = 25.
        val max = getFileCount(File(storage.path), 0)
        var current = 0

        val result: MutableList<FileResult> = mutableListOf()

        // Iterative depth-first walk to avoid deep recursion on large trees
        val stack = Stack<File>()
        stack.push(File(storage.path))
        while (stack.isNotEmpty()) {
            val file = stack.pop()

            if (file.isDirectory) {
                // listFiles gives null for a directory that cannot be read, so that subtree is
                // skipped.
                file.listFiles()?.let { files ->
                    files.forEach {
                        stack.push(it)
                    }
                }
            } else if (file.isFile) {
                current++
                emit(
                    LoadingResult.LoadingPercentage(
                        ((current.toFloat() / max.toFloat()) * 100).toInt()
                    )
                )
                result.add(FileToFileResultMapper.map(file))
            }
        }
        // The cache is written only once the walk completes, so a collection cancelled midway
        // leaves the earlier cache untouched.
        lastCacheTime = System.currentTimeMillis()
        fileCache = result
        cachePath = storage.path
        emit(Success(result))
    }

    /**
     * The running total is passed down through count, so each recursive call returns the total so
     * far; an unreadable directory adds nothing.
     */
    private fun getFileCount(path: File, count: Long): Long {
        val filesAndDirs = path.listFiles()

        var fileCount = count
        if (filesAndDirs != null) {
            filesAndDirs.forEach {
                if (it.isDirectory) {
                    fileCount = getFileCount(it, fileCount)
                } else {
                    fileCount++
                }
            }
        }
        return fileCount
    }

    companion object {
        var fileCache: MutableList<FileResult>? = null
        var lastCacheTime: Long = 0
        var cachePath: String? = null

    }
}
