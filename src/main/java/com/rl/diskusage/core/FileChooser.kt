package com.rl.diskusage.core

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.rl.diskusage.domain.model.FileResult
import java.net.URLConnection

object FileChooser {
    /**
     * Offers the file to the apps that can view it, through a content URI of the app's
     * FileProvider; any failure goes to onError.
     */
    fun startChooserIntent(context: Context, file: FileResult, onError: (Exception) -> Unit) {
        try {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file.originalFile)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, URLConnection.guessContentTypeFromName(file.fileName) ?: "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, file.fileName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (exception: Exception) {
            onError(exception)
        }
    }
}
