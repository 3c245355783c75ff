/*
 * Generates Storage values whose used and free amounts are derived from a random total and a
 * random percentage.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.Storage
import java.util.Random

object StorageMockProvider {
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

    fun randomInstance(): Storage {
        // Kotlin's % keeps the dividend's sign, so the remainder lies in -98,999..98,999 and the
        // total in 1,001..198,999.
        val randomTotal = (randomLong() % 99000 + 100000)
        val randomPercentage = Random().nextInt(100)
        val randomUsed = (randomTotal * (randomPercentage / 100f)).toLong()
        // Used and free are truncated separately. With a total of 120,000 and a percentage of 25,
        // used is 30,000 and free is 90,000, but other inputs can leave their sum short of the
        // total.
        val randomFree = (randomTotal * ((100 - randomPercentage) / 100f)).toLong()

        return Storage(
            randomString(),
            randomString(),
            randomTotal,
            randomUsed,
            randomFree,
            randomBoolean()
        )
    }
}
