/*
 * Produces DeleteFilesResult objects holding a random boolean, plus separate random-value helpers.
 * Each numeric helper creates a new java.util.Random on every call, so nothing is shared and no
 * seed can replay a result.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.DeleteFilesResult
import java.util.Random

object DeleteFilesResultMockProvider {
    fun randomString(): String {
        val charList = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        var value = ""

        // 0..9 is inclusive, so the loop appends ten letters and every string is exactly ten
        // uppercase characters long.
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

    fun randomInstance(): DeleteFilesResult {
        return DeleteFilesResult(randomBoolean())
    }
}
