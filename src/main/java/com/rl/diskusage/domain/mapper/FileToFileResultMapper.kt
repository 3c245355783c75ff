/*
 * Maps a File to a FileResult from its absolute path, length, text after the last slash and parent
 * path; a File with no parent throws.
 */
package com.rl.diskusage.domain.mapper

import com.rl.diskusage.domain.model.FileResult
import java.io.File

object FileToFileResultMapper {
    fun map(file: File): FileResult {
        return FileResult(
            file.absolutePath,
            file.length(),
            file.absolutePath.substring(file.absolutePath.lastIndexOf("/") + 1),
            file.parent!!,
            file
        )
    }
}
