/*
 * Exposes the storage overview as LiveData. The use case's flow runs its upstream work on
 * Dispatchers.IO and is collected in viewModelScope while the LiveData has active observers.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rl.diskusage.domain.usecase.GetStoragesOverviewUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class MainOverviewViewModel(application: Application) : AndroidViewModel(application) {

    val mainOverviewObservable = GetStoragesOverviewUseCase()
        .invoke(application)
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope.coroutineContext)
}
