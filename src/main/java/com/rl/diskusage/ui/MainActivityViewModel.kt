/*
 * Signals file changes by posting the current time, so each notification carries a new value;
 * postValue may be called off the main thread.
 */
package com.rl.diskusage.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainActivityViewModel() : ViewModel() {
    val filesChanged: MutableLiveData<Long> = MutableLiveData()

    fun notifyFilesChanged() {
        filesChanged.postValue(System.currentTimeMillis())
    }
}
