/*
 * Loads files that match the current search options and exposes them as checkable rows through
 * LiveData. A load runs at creation, after files are deleted and after the options change. Each
 * successful result replaces the model with unchecked rows and publishes it. Checking a row
 * rebuilds the model, enables deleting while any row is checked, and publishes again.
 * getSearchOptions prefers options set through onOptionsChanged over those given at construction.
 */
package com.rl.diskusage.ui

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.GenericFileFinderOptions
import com.rl.diskusage.domain.model.CheckableFile
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.usecase.GenericFileFinderUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class ConfigurableFilesListViewModel(
    application: Application,
    private val genericFileFinderOptions: GenericFileFinderOptions,
) : AndroidViewModel(application) {

    /**
     * Stays null until onOptionsChanged runs, and nothing here sets it back to null.
     */
    var updateGenericFileFinderOptions: GenericFileFinderOptions? = null

    val configurableFilesListObservable = MutableLiveData<LoadingResult<ConfigurableFilesListUiModel>>()
    var configurableFilesListUiModel = ConfigurableFilesListUiModel(
        emptyList(),
        false
    )

    /**
     * Runs after the properties above are set, so the first load sees a null override and uses the
     * constructor options.
     */
    init {
        loadFiles()
    }

    /**
     * Example: with three rows, position 1 and checked true, only row 1 changes and the button is
     * enabled. A position outside the list changes no row but still publishes.
     */
    fun onFileChecked(position:Int, checked:Boolean) {
        val newList = configurableFilesListUiModel.checkableFiles
            .mapIndexed { index, checkableFile ->
                if(index == position)
                    checkableFile.copy(checked = checked)
                else
                    checkableFile.copy()
            }

        val newUiModel = configurableFilesListUiModel.copy(
            checkableFiles = newList
        )

        configurableFilesListUiModel = newUiModel.copy(
            deleteButtonEnabled = newList.any { it.checked }
        )

        emitSuccess()
    }

    fun onFilesDeleted() {
        loadFiles()
    }

    fun getSelectedFiles(): List<FileResult> =
        configurableFilesListUiModel
            .checkableFiles
            .filter { it.checked }
            .map { it.fileResult }


    /**
     * Each call starts a new coroutine without cancelling earlier ones, so overlapping loads
     * publish in whichever order they finish.
     */
    private fun loadFiles() {
        viewModelScope.launch {
            GenericFileFinderUseCase()
                .invoke(getSearchOptions())
                .flowOn(Dispatchers.IO)
                .collect {
                    Log.d("Test", "loadFiles result: $it")
                    if(it is LoadingResult.Success) {
                        // Any earlier checks are dropped, and deleting is disabled again.
                        configurableFilesListUiModel = ConfigurableFilesListUiModel(
                            it.data.map { CheckableFile(it, false) },
                            false
                        )
                        emitSuccess()
                    }
                    else if(it is LoadingResult.Error) {
                        // Errors are not shown.
                    }
                }
        }
    }

    internal fun emitSuccess() {
        configurableFilesListObservable.value = LoadingResult.Success(configurableFilesListUiModel)
    }

    fun getSearchOptions(): GenericFileFinderOptions {
        val updateFileOptions = updateGenericFileFinderOptions
        return if (updateFileOptions == null)
            genericFileFinderOptions
        else
            updateFileOptions
    }

    fun getSearchOptionsSummary(): String {
        return getSearchOptions().getSearchOptionsSummary()
    }

    fun onOptionsChanged(genericFileFinderOptions: GenericFileFinderOptions) {
        updateGenericFileFinderOptions = genericFileFinderOptions
        loadFiles()
    }
}
