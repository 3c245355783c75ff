/*
 * Lists the media categories that MimeTypeDetector can assign to a file.
 */
package com.rl.diskusage.domain.util

enum class MIMETYPE {
    VIDEO, AUDIO, IMAGES
}
