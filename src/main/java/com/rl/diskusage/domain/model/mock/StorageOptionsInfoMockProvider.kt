/*
 * Builds StorageOptionsInfo from a nested random StorageOverviewWrapper followed by four
 * long-and-int pairs taken from the unbounded helpers.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.StorageOptionsInfo
import java.util.Random

object StorageOptionsInfoMockProvider {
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

    fun randomInstance(): StorageOptionsInfo {
        // After the wrapper, the arguments alternate randomLong and randomInt four times to match
        // the constructor's positional order; every value spans its type's full range, negatives
        // included.
        return StorageOptionsInfo(
            StorageOverviewWrapperMockProvider.randomInstance(),
            randomLong(),
            randomInt(),
            randomLong(),
            randomInt(),
            randomLong(),
            randomInt(),
            randomLong(),
            randomInt()
        )
    }
}
