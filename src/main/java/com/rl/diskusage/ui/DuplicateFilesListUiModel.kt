/*
 * Immutable screen state holding the checkable duplicate files and the delete button's enabled
 * flag.
 */
package com.rl.diskusage.ui

import com.rl.diskusage.domain.model.DuplicateCheckableFile

data class DuplicateFilesListUiModel(
  val checkableFiles: List<DuplicateCheckableFile>,
  val deleteButtonEnabled: Boolean
)
