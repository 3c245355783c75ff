/*
 * Wraps a random Storage from StorageMockProvider together with a random float in a
 * StorageOverviewWrapper.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.StorageOverviewWrapper
import java.util.Random

object StorageOverviewWrapperMockProvider {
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

    fun randomInstance(): StorageOverviewWrapper {
        // randomFloat lies in [0, 1) and is drawn independently, so it bears no relation to the
        // used and free figures inside the Storage.
        return StorageOverviewWrapper(
            StorageMockProvider.randomInstance(),
            randomFloat()
        )
    }
}
