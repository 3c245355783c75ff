/*
 * Turns duplicate-file search results for one storage into a flat list of checkable rows and
 * publishes it through LiveData. Construction starts the search. Progress results pass straight
 * through, and each success is stored in data and flattened into unchecked rows. Check changes
 * rebuild the UI model and emit it again. After a deletion, onFilesDeleted runs a second use case
 * on the stored entries, and the same handler processes those results.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.CheckableFile
import com.rl.diskusage.domain.model.DuplicateCheckableFile
import com.rl.diskusage.domain.model.DuplicateFileEntry
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.domain.usecase.FindDuplicateFilesForStorageUseCase
import com.rl.diskusage.domain.usecase.UpdateDuplicateFileEntryListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DuplicateFilesListViewModel(
    application: Application,
    private val storage: Storage
) : AndroidViewModel(application) {

    /**
     * Every Success wraps the current duplicateFilesListUiModel, so observers see each check
     * change as a new Success.
     */
    val duplicateFilesListObservable = MutableLiveData<LoadingResult<DuplicateFilesListUiModel>>()


    /**
     * Holds the last successful entry list and is null until the first Success; while it is null,
     * onFilesDeleted starts no reload.
     */
    var data: List<DuplicateFileEntry>? = null

    var duplicateFilesListUiModel = DuplicateFilesListUiModel(
        checkableFiles = emptyList(),
        deleteButtonEnabled = false
    )


    init {
        loadFiles()
    }

    fun onFileChecked(position: Int, checked: Boolean) {
        // Rebuilds the list with only the row at position changed; a position outside the list
        // changes nothing but still emits.
        val checkableFiles = duplicateFilesListUiModel.checkableFiles.mapIndexed { index, file ->
            if (index == position) {
                file.copy(checkableFile = file.checkableFile.copy(checked = checked))
            } else {
                file.copy()
            }
        }
        duplicateFilesListUiModel = duplicateFilesListUiModel.copy(
            checkableFiles = checkableFiles
        )
        // The button is enabled while any row is checked; for example, unchecking the last checked
        // row disables it.
        duplicateFilesListUiModel = duplicateFilesListUiModel.copy(
            deleteButtonEnabled = duplicateFilesListUiModel.checkableFiles.any { it.checkableFile.checked }
        )
        emitSuccess()
    }

    fun onFilesDeleted() {
        // This is read before Loading replaces the value, so a reload runs only when the list was
        // showing, not during progress.
        val reload = duplicateFilesListObservable.value is LoadingResult.Success
        // Loading is posted even when no reload starts, and stays until the reload's first result
        // replaces it; it goes first, as a quick reload may answer before this call returns.
        duplicateFilesListObservable.value = LoadingResult.Loading
        if (reload) {
            data?.let {
                reloadFiles(it)
            }
        }
    }

    /**
     * Rows keep group order and then file order within each group, so the selection comes back in
     * that order.
     */
    fun getSelectedFiles(): List<FileResult> =
        duplicateFilesListUiModel.checkableFiles.filter { it.checkableFile.checked }
            .map { it.checkableFile.fileResult }

    private fun loadFiles() {
        viewModelScope.launch {
            // flowOn moves only the use case's upstream work to IO; collect stays in
            // viewModelScope, so handleResult can assign the LiveData value directly.
            FindDuplicateFilesForStorageUseCase().invoke(storage)
                .flowOn(Dispatchers.IO)
                .collect {
                    handleResult(it)
                }
        }
    }

    private fun reloadFiles(oldList: List<DuplicateFileEntry>) {
        viewModelScope.launch {
            UpdateDuplicateFileEntryListUseCase().invoke(oldList)
                .flowOn(Dispatchers.IO)
                .collect {
                    handleResult(it)
                }
        }
    }

    private fun handleResult(result: LoadingResult<List<DuplicateFileEntry>>) {
        when (result) {
            is LoadingResult.LoadingPercentage -> {
                duplicateFilesListObservable.value = result
            }
            is LoadingResult.Success -> {
                data = result.data
                // A new result drops all earlier checks; a group of three files becomes three rows
                // that share its hash.
                duplicateFilesListUiModel = DuplicateFilesListUiModel(
                    checkableFiles = result.data.flatMap { entry ->
                        entry.duplicateFiles.map {
                            DuplicateCheckableFile(
                                hash = entry.hash,
                                checkableFile = CheckableFile(it, false)
                            )
                        }
                    },
                    deleteButtonEnabled = false
                )
                emitSuccess()
            }
            is LoadingResult.Error -> {
                // errors are ignored
            }
        }
    }

    private fun emitSuccess() {
        duplicateFilesListObservable.value = LoadingResult.Success(duplicateFilesListUiModel)
    }


}
