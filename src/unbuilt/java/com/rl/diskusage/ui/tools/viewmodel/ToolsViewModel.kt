/*
 * Holds state for the tools screen. It takes the first storage returned by
 * StorageProvider.getStorages, and reads the alert toggle and alert threshold once from the
 * default shared preferences. The toggle defaults to false and the threshold to 10. Later
 * preference writes do not update these values.
 */
package com.rl.diskusage.ui.tools.viewmodel

import android.app.Application
import android.preference.PreferenceManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.internal.ads.h7_2
import com.rl.diskusage.domain.model.Storage
import storage.StorageProvider

class ToolsViewModel(savedStateHandle: SavedStateHandle, application: Application) :
    AndroidViewModel(application) {
    /**
     * Indexing with [0] throws IndexOutOfBoundsException when the returned list is empty.
     */
    val storage: Storage = StorageProvider.getStorages(application).first[0]

    val alertEnabled: MutableLiveData<Boolean> = MutableLiveData(
        PreferenceManager.getDefaultSharedPreferences(
            h7_2.N ?: throw UninitializedPropertyAccessException("lateinit property application has not been initialized")
        ).getBoolean("alert_enabled", false)
    )
    val alertPercentage: MutableLiveData<Int> = MutableLiveData(
        PreferenceManager.getDefaultSharedPreferences(
            h7_2.N ?: throw UninitializedPropertyAccessException("lateinit property application has not been initialized")
        ).getInt("alert_percentage", 10)
    )
}
