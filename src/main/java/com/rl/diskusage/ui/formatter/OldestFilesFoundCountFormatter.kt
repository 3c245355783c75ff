/*
 * Turns an age category number and a file count into the sentence shown to the user. Each of
 * categories 1 to 6 has one fixed phrase, and any other number gets a fallback text.
 */
package com.rl.diskusage.ui.formatter

class OldestFilesFoundCountFormatter {

    /**
     * For example, invoke(3, 42) returns the text saying 42 files have not been modified in more
     * than 3 months.
     */
    operator fun invoke(category: Int, totalFiles: Long): String {

        // Uses the same category numbers as OldestFilesCategoryFormatter: 1 is older than a year,
        // and 6 is modified within 2 weeks. totalFiles is printed as given.
        val text = when (category) {

            1 -> {
                "I have found $totalFiles files that haven't been modified in more than a year"
            }

            2 -> {
                "I have found $totalFiles files that haven't been modified in more than 6 months"
            }

            3 -> {
                "I have found $totalFiles files that haven't been modified in more than 3 months"
            }

            4 -> {
                "I have found $totalFiles files that haven't been modified in more than a month"
            }

            5 -> {
                "I have found $totalFiles files that haven't been modified in more than 2 weeks"
            }

            // Only category 6 counts recently modified files rather than old ones.
            6 -> {
                "I have found $totalFiles files that you have modified in the last 2 weeks"
            }

            else -> {
                "This shouldn't happen?"
            }
        }

        return text

    }

}
