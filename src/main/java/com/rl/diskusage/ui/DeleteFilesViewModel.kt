/*
 * Built the same way as DeleteFilesFragmentViewModel: the deletion flow for the given files is
 * created in the initializer and exposed as LiveData bound to viewModelScope, ending when the
 * ViewModel is cleared.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.DeleteFilesResult
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.usecase.DeleteFilesUseCase

class DeleteFilesViewModel(
    application: Application,
    files: List<FileResult>
) : AndroidViewModel(application) {

    val deleteFilesObservable: LiveData<LoadingResult<DeleteFilesResult>>
            = DeleteFilesUseCase().invoke(files).asLiveData(viewModelScope.coroutineContext)
}
