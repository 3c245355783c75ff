/*
 * Lists a directory for the browse screen by running scanFiles inside a flow on the IO dispatcher
 * and publishing what it emits to the files LiveData from viewModelScope. Only one scan is kept at
 * a time: loadFiles stores the Job and cancels it before launching the next. Each Success is
 * wrapped with the directory it was requested for.
 */
package com.rl.diskusage.ui.browse.viewmodel

import scan.ScanState
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import listing.FileListing
import util.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.io.File

class BrowseViewModel(
    private val application: Application
) : ViewModel() {

    /**
     * Exposed to Java callers as a plain field; observers only ever receive Idle or a Success
     * holding a FileListing.
     */
    @JvmField
    val files: MutableLiveData<Resource<FileListing>> = MutableLiveData()

    private var scan: Job? = null

    /**
     * Each call cancels the scan still running from an earlier call, so a stale directory's result
     * cannot overwrite the newer listing.
     */
    fun loadFiles(currentFile: File) {
        scan?.cancel()
        scan = viewModelScope.launch {
            // A new ScanState is created for every call, so nothing from a previous directory's
            // scan carries over.
            val state = ScanState()
            flow {
                scanFiles(application, state, currentFile)
            }
                .flowOn(Dispatchers.IO)
                .collect { value ->
                    when (value) {
                        Resource.Idle -> {
                            files.value = Resource.Idle
                        }
                        is Resource.Success -> {
                            // currentFile is captured from this call, so the listing is labelled
                            // with the directory that was actually scanned.
                            val result = FileListing(currentFile, value.data)
                            files.value = Resource.Success(result)
                        }
                        is Resource.Error -> {
                            // Errors are ignored
                        }
                        is Resource.Loading -> {
                            // Explicitly do nothing
                        }
                    }
                }
        }
    }
}
