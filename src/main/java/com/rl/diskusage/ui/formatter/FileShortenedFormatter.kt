/*
 * Shortens a slash-separated path to its last folder and file name.
 */
package com.rl.diskusage.ui.formatter

class FileShortenedFormatter {

    operator fun invoke(fileName: String): String {

        val filenameStringsList = fileName.split("/")

        // For "/a/b/c.txt" the split yields four parts, so the result is "../b/c.txt".
        val childRelativeFileName = if (filenameStringsList.size > 2) {
            "../" + filenameStringsList[filenameStringsList.size - 2] + "/" + filenameStringsList[filenameStringsList.size - 1]
        } else if (filenameStringsList.size == 2) {
            // Two parts are rejoined as they were, so "/file" stays "/file"; a name without a
            // slash is returned as given.
            filenameStringsList[0] + "/" + filenameStringsList[1]
        } else { fileName }

        return childRelativeFileName

    }

}
