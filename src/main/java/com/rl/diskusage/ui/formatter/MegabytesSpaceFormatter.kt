/*
 * Formats a megabyte count, switching to gigabytes with two decimals above 1000, so 1500 gives
 * "1.50 GB".
 */
package com.rl.diskusage.ui.formatter

class MegabytesSpaceFormatter {

    operator fun invoke(megabytes: Long): String {

        val space: String =

        when (megabytes) {

            in 0L..1000L -> "$megabytes MB"

            else -> "${(megabytes / 1000f).let {"%.2f GB".format(it)}}"
        }

        return space

    }

}
