/*
 * Reads user settings from the default preferences on each collection, emitting Loading and then a
 * Success holding them.
 */
package com.rl.diskusage.domain.usecase

import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.domain.model.UserSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSettingsUseCase {

  operator fun invoke(): Flow<LoadingResult<UserSettings>> {
    return flow {
      emit(LoadingResult.Loading)
      emit(executeUseCase())
    }
  }

  private fun executeUseCase(): LoadingResult<UserSettings> {
    val prefs = PreferenceHelper.defaultPrefs()
    // Missing keys fall back to false or an empty username, so the !! does not throw when that key
    // is unset.
    return LoadingResult.Success(UserSettings(
        prefs.getBoolean("prefs_darkmode", false),
        prefs.getString("prefs_username", "")!!,
        prefs.getBoolean("prefs_hasshownwelcome", false)
    ))
  }
}
