/*
 * Supplies random primitive values and a FileConfiguration instance, though that instance takes
 * nothing from the random helpers.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.FileConfiguration
import java.util.Random

object FileConfigurationMockProvider {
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

    /**
     * Returns the same fixed content on every call, an empty string and an empty list, so every
     * configuration produced here is identical regardless of the random helpers.
     */
    fun randomInstance(): FileConfiguration {
        return FileConfiguration("", listOf())
    }
}
