/*
 * Assembles a StorageOverview from a randomly sized list of random StorageOverviewWrapper entries
 * and a random WelcomeMessage, both taken from sibling providers.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.StorageOverview
import java.util.Random

object StorageOverviewMockProvider {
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

    fun randomInstance(): StorageOverview {
        return StorageOverview(
            MutableList(Random().nextInt(25)) {
                StorageOverviewWrapperMockProvider.randomInstance()
            },
            WelcomeMessageMockProvider.randomInstance()
        )
    }
}
