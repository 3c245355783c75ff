/*
 * Holds the settings being edited and loads and saves them through the use cases. Progress is
 * published as LoadingResult values on two LiveData objects, which SettingsActivity observes. The
 * UI edits userSettings through the change methods, and save() sends the current copy.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.UserSettings
import com.rl.diskusage.domain.usecase.GetSettingsUseCase
import com.rl.diskusage.domain.usecase.SaveSettingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(application: Application) : AndroidViewModel(application){
    /**
     * Used until a load succeeds. onCreate then replaces it with the stored settings.
     */
    var userSettings: UserSettings = UserSettings(false, "", true)
    val settingsObservable = MutableLiveData<LoadingResult<UserSettings>>()
    val settingsSavedObservable = MutableLiveData<LoadingResult<Unit>>()

    fun afterUserNameChanged(userName: String) {
        // copy changes only userName and leaves the other fields as they were.
        userSettings = userSettings.copy(userName = userName)
    }

    fun onDarkmodeChanged(checked: Boolean) {
        userSettings = userSettings.copy(darkMode = checked)
    }

    fun save() {
        viewModelScope.launch {
            // Only the call that builds the flow runs on the IO dispatcher. The collection below
            // runs in viewModelScope on the main thread, where LiveData.value may be set.
            val flow = withContext(Dispatchers.IO){
                SaveSettingsUseCase().invoke(userSettings)
            }
            flow.collect {
                settingsSavedObservable.value = it
            }
        }
    }

    fun onCreate() {
        viewModelScope.launch {
            // flowOn moves the upstream work to IO, while collect stays on the main thread, so the
            // assignments to .value are legal.
            GetSettingsUseCase().invoke().flowOn(Dispatchers.IO).collect {
                if(it is LoadingResult.Success) {
                    // The working copy is replaced before observers see Success, so the form and
                    // userSettings start from the same data.
                    userSettings = it.data
                }
                settingsObservable.value = it
            }
        }
    }
}
