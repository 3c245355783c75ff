/*
 * Reports whether the app may read and write shared storage. On API 30 (R) and later, that means
 * all-files access from Environment.isExternalStorageManager. On older versions, both
 * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must be granted. hasPermission is set at
 * construction and again on each refreshPermission call, while permissionLiveData runs the same
 * check once on the IO dispatcher when observed.
 */
package com.rl.diskusage.ui.permission.viewmodel

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PermissionViewModel(application: Application) : AndroidViewModel(application) {

    val hasPermission = MutableLiveData<Boolean>()
    val permissionLiveData: LiveData<Boolean>

    init {
        val storageFlow: Flow<Boolean> = flow { emit(checkPermission(application)) }
        // The flow emits one value. With the 5000 ms timeout, collection stops five seconds after
        // the last observer leaves, and a later observer triggers a fresh check.
        permissionLiveData = storageFlow.flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope.coroutineContext, 5000)

        refreshPermission()
    }

    private fun checkPermission(context: Application): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.d("Test", "1: ${Environment.isExternalStorageManager()}")
            Environment.isExternalStorageManager()
        } else {
            (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        }


    fun refreshPermission() {
        // Runs the check on the calling thread, and assigning value requires the main thread.
        hasPermission.value = checkPermission(getApplication())
    }
}
