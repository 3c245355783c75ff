/*
 * Produces UserSettings from two independent random booleans around one random ten-letter
 * uppercase string. Each local helper creates a fresh java.util.Random.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.UserSettings
import java.util.Random

object UserSettingsMockProvider {
    fun randomString(): String {
        val charList = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        var value = ""

        for(i in 0..9) {
            value += charList.random()
        }

        return value
    }
    fun randomLong(): Long {
        return Random().nextLong()
    }
    fun randomDouble(): Double {
        return Random().nextDouble()
    }
    fun randomBoolean(): Boolean {
        return Random().nextBoolean()
    }
    fun randomInt(): Int {
        return Random().nextInt()
    }
    fun randomFloat(): Float {
        return Random().nextFloat()
    }

    fun randomInstance(): UserSettings {
        // The two booleans are drawn separately, so all four combinations occur with roughly equal
        // frequency.
        return UserSettings(
            randomBoolean(),
            randomString(),
            randomBoolean()
        )
    }
}
