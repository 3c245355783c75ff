/*
 * Pairs a FileResult with whether it is currently checked.
 */
package com.rl.diskusage.domain.model

data class CheckableFile(
    val fileResult: FileResult,
    val checked: Boolean,
)
