/*
 * Turns a byte count into a whole-number size in bytes, kilobytes or megabytes, dividing by 1000
 * per step.
 */
package com.rl.diskusage.ui.formatter

import kotlin.math.roundToInt

class DecimalBytesSpaceFormatter {

    operator fun invoke(fileSize: Long): String {

        val space: String =

        when (fileSize) {
            in 0..1000L -> "${fileSize.toInt()} bytes"

            in 1000 .. 1000000L -> "${(fileSize / 1000F).roundToInt().toString()} kilobytes"

            in 1000000 .. 1000000000L -> "${(fileSize / 1000000F).roundToInt().toString()} megabytes"

            else -> "${(fileSize / 1000000f).roundToInt().toString()} megabytes"
        }

        return space

    }

}
