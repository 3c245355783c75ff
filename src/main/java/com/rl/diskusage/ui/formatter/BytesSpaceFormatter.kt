/*
 * Turns a byte count into a readable size string, using decimal units of 1000.
 */
package com.rl.diskusage.ui.formatter

import kotlin.math.roundToInt

class BytesSpaceFormatter {

    operator fun invoke(fileSize: Long): String {

        val space: String =

        when (fileSize) {
            in 0..1000L -> "$fileSize bytes"

            in 1000 .. 1000000 -> "${(fileSize / 1000F).roundToInt().toString()} kilobytes"

            in 1000000 .. 1000000000L -> "${(fileSize / 1000000f).let {"%.2f megabytes".format(it)}}"

            else -> "${(fileSize / 1000000f).let {"%.2f megabytes".format(it)}}"
        }

        return space

    }

}
