/*
 * Exposes three LiveData values for one Storage: the storage options info from a flow, plus the
 * deleted amount and purchase flag, which coroutines write into MutableLiveData. The fields are
 * declared above the init block, so both MutableLiveData objects exist before the initial loads
 * start writing to them. All collection runs in viewModelScope and stops when the ViewModel is
 * cleared.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.domain.model.StorageOptionsInfo
import com.rl.diskusage.domain.usecase.GetDeletedAmountUseCase
import com.rl.diskusage.domain.usecase.GetHasPurchasedUseCase
import com.rl.diskusage.domain.usecase.GetStorageOptionsUseCase
import com.rl.diskusage.domain.usecase.SavePurchaseCompletedUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class StorageOptionsViewModel(application: Application, private val storage: Storage) : AndroidViewModel(application) {

    val hasPurchasedObservable = MutableLiveData<LoadingResult<Boolean>>()
    /**
     * The use case flow runs upstream on Dispatchers.Default, and asLiveData collects it only
     * while the LiveData has active observers.
     */
    val storageOptionsObservable: LiveData<LoadingResult<StorageOptionsInfo>> = GetStorageOptionsUseCase().invoke(storage)
        .flowOn(Dispatchers.Default)
        .asLiveData(viewModelScope.coroutineContext)

    val getAmountDeletedAmountObservable = MutableLiveData<LoadingResult<Long>>()

    init {
        loadAmountDeleted()
        loadHasPurchased()
    }

    fun onPurchaseCompleted() {
        viewModelScope.launch {
            // Emitted values are ignored; collecting is still required because a cold flow does no
            // work until it is collected.
            SavePurchaseCompletedUseCase().invoke().collect {  }
        }
    }

    fun loadAmountDeleted() {
        viewModelScope.launch {
            // Each call launches its own collector, so a repeated call runs alongside any earlier
            // one that is still emitting.
            GetDeletedAmountUseCase().invoke().collect {
                getAmountDeletedAmountObservable.value = it
            }
        }
    }
    fun loadHasPurchased() {
        viewModelScope.launch {
            GetHasPurchasedUseCase().invoke().collect {
                hasPurchasedObservable.value = it
            }
        }
    }
}
