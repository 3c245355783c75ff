/*
 * Produces OldFileCategory values from a skewed integer generator rather than a uniform one.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.OldFileCategory
import java.util.Random

object OldFileCategoryMockProvider {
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
        // One draw in four leads to a second draw from 0..3; the other three return -1, so -1
        // appears about 75% of the time and each of 0..3 about 6.25%.
        return if(Random().nextInt(4) == 0){
            Random().nextInt(4)
        } else{
            -1
        }
    }
    fun randomFloat(): Float {
        return Random().nextFloat()
    }

    fun randomInstance(): OldFileCategory {
        return OldFileCategory(
            randomInt()
        )
    }
}
