package com.rl.diskusage.ui

import android.app.Activity
import android.widget.TextView
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.DeleteFilesResult

class DeleteFilesViewbinder {

    /**
     * Called by DeleteFilesFragment and DeleteFilesActivity once deletion is done, with the host
     * activity and the result; shows the result where the activity has a result line.
     */
    operator fun invoke(activity: Activity, data: DeleteFilesResult) {
        activity.findViewById<TextView>(R.id.deletefilesresult_text)?.text =
            if (data.succeeded) "Files deleted" else "Not all files could be deleted"
    }
}
