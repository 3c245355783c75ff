/*
 * Returns the heading for a last-modified age group, using the same category numbers 1 to 6 as
 * OldestFilesCategoryFormatter, from over a year old down to changed in the last two weeks.
 */
package com.rl.diskusage.ui.formatter

class OldestFilesCategoryTitleFormatter {

    operator fun invoke(category: Int): String {

        val text = when (category) {

            1 -> {
                "These are the files I found that haven't been modified in more than a year"
            }

            2 -> {
                "These are the files I found that haven't been modified in more than 6 months"
            }

            3 -> {
                "These are the files I found that haven't been modified in more than 3 months"
            }

            4 -> {
                "These are the files I found that haven't been modified in more than a month"
            }

            5 -> {
                "These are the files I found that haven't been modified in more than 2 weeks"
            }

            // Values outside 1 to 6 produce the same fallback text as the description formatter.
            6 -> {
                "These are the files I found that you have modified in the last 2 weeks"
            }

            else -> { "This shouldn't happen?" }
        }

        return text

    }

}
