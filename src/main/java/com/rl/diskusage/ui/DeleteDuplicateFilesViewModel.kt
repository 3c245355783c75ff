/*
 * Keeps the files passed in at construction and uses GetDeleteDuplicateFilesUseCase to load from
 * them the duplicates to delete, publishing the results as LiveData. The same load runs on first
 * creation and again after deletions. selectedFile holds the tapped row through the round trip to
 * DeleteFilesActivity.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.usecase.GetDeleteDuplicateFilesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DeleteDuplicateFilesViewModel(application: Application,
    private val selectedFiles: List<FileResult>
) : AndroidViewModel(application) {

    val deleteDuplicateFilesObservable = MutableLiveData<LoadingResult<List<FileResult>>>()
    var selectedFile: FileResult? = null

    fun onCreate() {
        getFilesToDelete()
    }

    fun onFilesDeleted() {
        getFilesToDelete()
    }

    private fun getFilesToDelete() {
        viewModelScope.launch {
            // The use case's flow runs on Dispatchers.IO, while collection and the LiveData
            // assignment stay on the main thread of viewModelScope. Only Success results are
            // published; other states are dropped.
            GetDeleteDuplicateFilesUseCase().invoke(selectedFiles).flowOn(
                Dispatchers.IO
            ).collect { result ->
                when(result){
                    is LoadingResult.Success ->
                        deleteDuplicateFilesObservable.value = result
                }
            }
        }
    }

    fun onFileSelected(selectedFile: FileResult) {
        this.selectedFile = selectedFile
    }
}
