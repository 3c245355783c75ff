/*
 * Keeps the user's editable settings in memory, exposes the stored settings as LiveData, and
 * writes the edited settings back when asked. Each edit replaces userSettings with a copy, and
 * save() sends whichever copy is current when it is called.
 */
package com.rl.diskusage.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.UserSettings
import com.rl.diskusage.domain.usecase.GetSettingsUseCase
import com.rl.diskusage.domain.usecase.SaveSettingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeViewModel(application: Application) : AndroidViewModel(application) {

    var userSettings: UserSettings = UserSettings(false, "", true)

    /**
     * The settings flow is collected only while this LiveData has active observers, within
     * viewModelScope, so collection ends once the view model is cleared.
     */
    val welcomeObservable: LiveData<LoadingResult<UserSettings>> = GetSettingsUseCase().invoke().asLiveData(viewModelScope.coroutineContext)
    val settingsSavedObservable: MutableLiveData<LoadingResult<Unit>> = MutableLiveData()

    fun afterUserNameChanged(userName: String) {
        userSettings = userSettings.copy(userName = userName)
    }

    fun onDarkmodeChanged(checked: Boolean) {
        userSettings = userSettings.copy(darkMode = checked)
    }

    fun save() {
        viewModelScope.launch {
            // Only building the save flow runs on the IO dispatcher; collection returns to
            // viewModelScope's main-thread context, where assigning LiveData.value is allowed.
            withContext(Dispatchers.IO) { SaveSettingsUseCase().invoke(userSettings) }.collect { settingsSavedObservable.value = it }
        }
    }

}
