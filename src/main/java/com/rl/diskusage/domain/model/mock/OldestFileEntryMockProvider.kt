/*
 * Builds OldestFileEntry values by combining a random FileResult and a random OldFileCategory from
 * the sibling providers with a last-modified timestamp from the past two years.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.OldestFileEntry
import java.util.Random

object OldestFileEntryMockProvider {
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

    fun getRandomLastModifiedDate(): Long {
        val end = System.currentTimeMillis() // Current date in milliseconds
        // The Int product 2*365*24*60*60 is 63,072,000 seconds and fits in an Int; the 1000L
        // factor then widens it to Long, giving 63,072,000,000 ms.
        val start = end - 2 * 365 * 24 * 60 * 60 * 1000L // Two years ago in milliseconds

        val random = Random()
        // A uniform fraction of the window is added to start; for example 0.5 lands about one year
        // before now, and the Double is truncated to whole milliseconds.
        val randomEpochMillis = start + random.nextDouble() * (end - start)
        return randomEpochMillis.toLong()
    }

    fun randomInstance(): OldestFileEntry {
        return OldestFileEntry(
            FileResultMockProvider.randomInstance(),
            OldFileCategoryMockProvider.randomInstance(),
            getRandomLastModifiedDate()
        )
    }
}
