/*
 * Copies a UserSettings into the dark-mode switch and the user-name field of the given activity.
 * The activity's layout must contain both views.
 */
package com.rl.diskusage.ui

import android.app.Activity
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.UserSettings

class SettingsViewbinder {
    operator fun invoke(activity: Activity, data: UserSettings) {
        activity.findViewById<Switch>(R.id.usersettings_darkmode).isChecked = data.darkMode
        activity.findViewById<EditText>(R.id.usersettings_username).setText(data.userName, TextView.BufferType.EDITABLE)
    }
}
