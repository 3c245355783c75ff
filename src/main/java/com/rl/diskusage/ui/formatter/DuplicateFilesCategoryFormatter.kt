/*
 * Picks the heading shown above a group of duplicate files from that group's size-category number.
 */
package com.rl.diskusage.ui.formatter

class DuplicateFilesCategoryFormatter {

    operator fun invoke(category: Int): String {

        val text = when (category) {

            0 -> {
                "These files below are all over 100 kB! Every little bit helps, right?"
            }

            1 -> {
                "These files below are all over 1 Mb! Why not?"
            }

            2 -> {
                "These files below are all over 10 Mb! Wow that's quite some megabytes!"
            }

            // Categories 0 to 3 rise in size threshold; any other value, including a negative one,
            // falls through to the 1 Gb message below.
            3 -> {
                "These files below are all over 100 Mb! Think about the space you can save;)"
            }

            else -> {
                "These files below are all over 1 Gb! Time to do some cleaning:)?"
            }
        }

        return text

    }

}
