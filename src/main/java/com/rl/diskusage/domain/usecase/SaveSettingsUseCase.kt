/*
 * Emits Loading, writes the user name, dark mode flag and welcome-shown flag to the default
 * preferences, then emits Success.
 */
package com.rl.diskusage.domain.usecase

import android.content.SharedPreferences
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.core.set
import com.rl.diskusage.domain.model.UserSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveSettingsUseCase {
    operator fun invoke(userSettings: UserSettings): Flow<LoadingResult<Unit>> = flow {
        emit(LoadingResult.Loading)

        executeUseCase(userSettings)

        emit(LoadingResult.Success(Unit))
    }

    /**
     * The three values go to separate keys, and each call to set does its own write.
     */
    private fun executeUseCase(userSettings: UserSettings) {
        val preferences: SharedPreferences = PreferenceHelper.defaultPrefs()
        // Success is emitted only after all three writes return, and an exception from any of them
        // ends the flow before Success.
        preferences.set("prefs_username", userSettings.userName)
        preferences.set("prefs_darkmode", userSettings.darkMode)
        preferences.set("prefs_hasshownwelcome", userSettings.hasShownWelcome)
    }
}
