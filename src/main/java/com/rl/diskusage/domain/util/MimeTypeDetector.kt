/*
 * Classifies files as video, audio or image by guessing a MIME type from the URL-encoded absolute
 * path through URLConnection, so no file content is read. Each check compares the guessed type's
 * prefix, and a name with no known type gives false or null.
 */
package com.rl.diskusage.domain.util

import java.io.File
import java.net.URLConnection
import java.net.URLEncoder

object MimeTypeDetector {
    fun isVideoFile(file: File): Boolean {
        val path: String = file.absolutePath
        // Encoding escapes slashes and spaces but keeps dots, so the extension survives:
        // "/sdcard/a b.mp4" becomes "%2Fsdcard%2Fa+b.mp4", which should guess a video type.
        val mimeType: String? = URLConnection.guessContentTypeFromName(URLEncoder.encode(path, "UTF-8"))
        return mimeType?.startsWith("video") ?: false
    }
    fun isAudioFile(file: File) : Boolean {
        val path: String = file.absolutePath
        val mimeType: String? = URLConnection.guessContentTypeFromName(URLEncoder.encode(path, "UTF-8"))
        return mimeType?.startsWith("audio") ?: false
    }
    fun isImageFile(file: File) : Boolean {
        val path: String = file.absolutePath
        val mimeType: String? = URLConnection.guessContentTypeFromName(URLEncoder.encode(path, "UTF-8"))
        return mimeType?.startsWith("image") ?: false
    }
    fun getMimeType(file: File) : MIMETYPE? {
        val path: String = file.absolutePath
        // Gives null both when no type is guessed and when the type matches none of the three
        // prefixes, such as text/plain.
        val mimeType: String = URLConnection.guessContentTypeFromName(URLEncoder.encode(path, "UTF-8")) ?: return null
        return when {
            mimeType.startsWith("video") -> MIMETYPE.VIDEO
            mimeType.startsWith("audio") -> MIMETYPE.AUDIO
            mimeType.startsWith("image") -> MIMETYPE.IMAGES
            else -> null
        }
    }
}
