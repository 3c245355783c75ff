/*
 * Holds the checkable file rows and whether deleting is currently allowed.
 */
package com.rl.diskusage.ui

import com.rl.diskusage.domain.model.CheckableFile

data class ConfigurableFilesListUiModel(
    val checkableFiles: List<CheckableFile>,
    val deleteButtonEnabled: Boolean,
)
