/*
 * Attaches a hash string to a CheckableFile, keeping its checked state alongside.
 */
package com.rl.diskusage.domain.model

data class DuplicateCheckableFile(
    val hash: String,
    val checkableFile: CheckableFile,
)
