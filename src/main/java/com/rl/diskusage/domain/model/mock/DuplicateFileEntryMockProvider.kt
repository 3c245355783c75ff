/*
 * Supplies random strings and random values of each primitive numeric type without building any
 * model object.
 */
package com.rl.diskusage.domain.model.mock

import java.util.Random

object DuplicateFileEntryMockProvider {
    fun randomString(): String {
        val charList = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        var value = ""

        // Ten passes over the inclusive range 0..9 give a fixed ten-letter uppercase result.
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
}
