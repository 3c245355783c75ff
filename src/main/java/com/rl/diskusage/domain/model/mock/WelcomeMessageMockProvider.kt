/*
 * Produces WelcomeMessage values from a small bounded integer, while the other helpers keep the
 * unbounded behavior of their siblings.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.WelcomeMessage
import java.util.Random

object WelcomeMessageMockProvider {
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
        // Unlike the sibling providers, this bound of 3 limits the result to 0, 1 or 2.
        return Random().nextInt(3)
    }
    fun randomFloat(): Float {
        return Random().nextFloat()
    }

    fun randomInstance(): WelcomeMessage {
        return WelcomeMessage(randomInt())
    }
}
