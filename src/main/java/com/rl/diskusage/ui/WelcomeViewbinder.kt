/*
 * Declares an invokable binder taking an Activity and WelcomeState; its body does nothing.
 */
package com.rl.diskusage.ui

import android.app.Activity
import com.rl.diskusage.domain.model.WelcomeState

class WelcomeViewbinder {

    operator fun invoke(activity: Activity, data: WelcomeState) {
    }

}
