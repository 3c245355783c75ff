/*
 * Holds the deletion of one list of files for DeleteFilesFragment. The use case runs from the
 * property initializer, and its flow becomes LiveData collected in viewModelScope's context, so
 * collection is cancelled when the ViewModel is cleared.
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

class DeleteFilesFragmentViewModel(
    application: Application,
    files: List<FileResult>
) : AndroidViewModel(application) {

    val deleteFilesObservable: LiveData<LoadingResult<DeleteFilesResult>>
            = DeleteFilesUseCase().invoke(files)
        .asLiveData(viewModelScope.coroutineContext)
}
