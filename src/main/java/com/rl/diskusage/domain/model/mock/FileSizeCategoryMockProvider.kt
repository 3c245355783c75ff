/*
 * Generates FileSizeCategory values whose four numeric fields come from bounded nextInt calls and
 * whose three text fields are random ten-letter strings.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.FileSizeCategory
import java.util.Random

object FileSizeCategoryMockProvider {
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

    fun randomInstance(): FileSizeCategory {
        // Each bound is exclusive, so the first value lies in 0..1,499, the second in 0..1,499,999
        // and the last two in 0..1,499,999,999. That upper bound still fits in an Int before
        // widening to Long.
        return FileSizeCategory(
            Random().nextInt(1500).toLong(),
            Random().nextInt(1500000).toLong(),
            Random().nextInt(1500000000).toLong(),
            Random().nextInt(1500000000).toLong(),
            randomString(),
            randomString(),
            randomString()
        )
    }
}
