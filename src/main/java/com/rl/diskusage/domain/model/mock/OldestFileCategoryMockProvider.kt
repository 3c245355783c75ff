/*
 * Builds OldestFileCategory values from two unbounded random longs and one unbounded random int,
 * all taken from the local helpers.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.OldestFileCategory
import java.util.Random

object OldestFileCategoryMockProvider {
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
     * randomLong and randomInt cover their type's whole range, negatives included, and are drawn
     * independently, so no ordering holds between the two longs.
     */
    fun randomInstance(): OldestFileCategory {
        return OldestFileCategory(
            randomLong(),
            randomLong(),
            randomInt()
        )
    }
}
