/*
 * Creates FileResult objects with a name picked from a fixed list of image and document filenames
 * and a size drawn at random. The remaining constructor fields are constant, so only the first two
 * vary between instances.
 */
package com.rl.diskusage.domain.model.mock

import com.rl.diskusage.domain.model.FileResult
import java.io.File
import java.util.Random

object FileResultMockProvider {
    private fun generateRandomFilename(): String {
        val filenames = mutableListOf(
            "image01.jpg",
            "image02.jpg",
            "image03.jpg",
            "image04.jpg",
            "image05.jpg",
            "image06.jpg",
            "image07.jpg",
            "image08.jpg",
            "image09.jpg",
            "image10.jpg",
            "image11.jpg",
            "image01.png",
            "image02.png",
            "image03.png",
            "image04.png",
            "image05.png",
            "image06.png",
            "image07.png",
            "image08.png",
            "image09.png",
            "image10.png",
            "image11.png",
            "document01.docx",
            "document02.docx",
            "document03.docx",
            "document04.docx",
            "document05.docx",
            "document06.docx",
            "document07.docx",
            "document08.docx",
            "document09.docx",
            "document10.docx"
        )

        // Shuffling and then taking the head picks one of the 32 names with equal chance; the list
        // is rebuilt on each call, so a shuffle never carries over to later picks.
        filenames.shuffle()

        return filenames.take(1)[0]
    }

    private fun generateRandomFilesize(): Long {
        // nextDouble lies in [0, 1), so the size ranges from 0 up to 9,999,999 after truncation;
        // for example 0.25 gives 2,500,000.
        return (Random().nextDouble() * 10000000).toLong()
    }

    /**
     * The display name, the path and the empty File are fixed and do not follow the chosen
     * filename.
     */
    fun randomInstance(): FileResult {
        return FileResult(
            generateRandomFilename(),
            generateRandomFilesize(),
            "some filename.doc",
            "some/path",
            File("")
        )
    }
}
