/*
 * Writes a FileResult's name, path and formatted size into three TextViews, which must exist in
 * the given activity's current layout.
 */
package com.rl.diskusage.ui

import android.app.Activity
import android.widget.TextView
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.ui.formatter.BytesSpaceFormatter

class FileDetailsViewbinder{
    operator fun invoke(activity: Activity, data: FileResult){
        activity.findViewById<TextView>(R.id.filedetails_filename).text = data.fileName
        activity.findViewById<TextView>(R.id.filedetails_filelocation).text = data.path
        // A fresh BytesSpaceFormatter is created on every call to turn the raw size into display
        // text.
        activity.findViewById<TextView>(R.id.filedetails_filesize).text = BytesSpaceFormatter().invoke(data.size)
    }
}
