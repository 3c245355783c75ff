/*
 * Builds WelcomeState values filled with random data: randomInstance combines two strings from
 * randomString with a flag from randomBoolean, and each helper draws from a freshly created
 * generator.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.WelcomeState
import java.util.Random

object WelcomeStateMockProvider {
    fun randomString(): String {
        val allowedChars = ('A'..'Z')
        // Ten picks, each from the 26 uppercase letters, joined with no separator.
        return (1..10)
            .map { allowedChars.random() }
            .joinToString("")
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

    /**
     * Each call yields new random values; the name and message are ten letters each.
     */
    fun randomInstance(): WelcomeState {
        return WelcomeState(
            userName = randomString(),
            hasShown = randomBoolean(),
            welcomeMessage = randomString()
        )
    }
}
