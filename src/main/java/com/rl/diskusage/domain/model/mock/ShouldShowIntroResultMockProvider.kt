/*
 * Produces ShouldShowIntroResult values carrying a random boolean, with the same random primitive
 * helpers as the other providers. Each helper call uses its own java.util.Random.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.ShouldShowIntroResult
import java.util.Random

object ShouldShowIntroResultMockProvider {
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
    /**
     * True and false are equally likely, so each outcome comes up about half the time.
     */
    fun randomBoolean(): Boolean {
        return Random().nextBoolean()
    }
    fun randomInt(): Int {
        return Random().nextInt()
    }
    fun randomFloat(): Float {
        return Random().nextFloat()
    }

    fun randomInstance(): ShouldShowIntroResult {
        return ShouldShowIntroResult(randomBoolean())
    }
}
