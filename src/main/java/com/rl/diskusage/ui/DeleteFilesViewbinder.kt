package com.rl.diskusage.ui

import android.app.Activity
import com.rl.diskusage.domain.model.DeleteFilesResult

class DeleteFilesViewbinder {

    /**
     * Called by DeleteFilesFragment once deletion succeeds, with the host activity and the result.
     */
    operator fun invoke(activity: Activity, data: DeleteFilesResult) {
    }
}
