/*
 * Chooses a greeting from the welcome message's time-of-day code.
 */
package com.rl.diskusage.ui.formatter

import com.rl.diskusage.domain.model.WelcomeMessage

class WelcomeMessageFormatter {

    operator fun invoke(welcomeMessage: WelcomeMessage): String {

        return when (welcomeMessage.timeOfDay) {
            // Only 0 and 1 are mapped explicitly; every other value, such as 2 or -1, gets the
            // evening greeting.
            0 -> "Good morning!"
            1 -> "Good afternoon!"
            else -> "Good evening!"
        }
    }
}
