/*
 * Assembles a random FileDetails by nesting a FileResult from FileResultMockProvider with four
 * independently generated ten-letter strings.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.FileDetails
import java.util.Random

object FileDetailsMockProvider {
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
     * Arguments follow the positional order of the FileDetails constructor; because the four
     * strings share one type, swapping them would still compile, and each is drawn separately so
     * they almost always differ.
     */
    fun randomInstance(): FileDetails {
        return FileDetails(
            FileResultMockProvider.randomInstance(),
            randomString(),
            randomString(),
            randomString(),
            randomString()
        )
    }
}
