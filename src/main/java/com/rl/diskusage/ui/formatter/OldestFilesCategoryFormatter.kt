/*
 * Returns the explanatory line for a group of files grouped by how long ago they were last
 * modified. Categories 1 to 5 run from older than a year down to older than two weeks, and 6 holds
 * files changed within the last two weeks.
 */
package com.rl.diskusage.ui.formatter

class OldestFilesCategoryFormatter {

    operator fun invoke(category: Int): String {

        val text = when (category) {

            1 -> {
                "The following files haven't been modified in more than a year. Time to clean up, perhaps?"
            }

            2 -> {
                "The following files haven't been modified in more than 6 months. Maybe you don't need some anymore?"
            }

            3 -> {
                "The following files haven't been modified in more than 3 months"
            }

            4 -> {
                "The following files haven't been modified in more than a month"
            }

            5 -> {
                "The following files haven't been modified in more than 2 weeks"
            }

            // Any number outside 1 to 6, including 0, gets the fallback text below.
            6 -> {
                "The following files you have modified in the last 2 weeks"
            }

            else -> {
                "This shouldn't happen?"
            }
        }

        return text

    }

}
