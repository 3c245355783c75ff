/*
 * Builds the navigation action that opens the storage options screen, with the chosen Storage as a
 * parcelable argument.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.Storage

/**
 * The private constructor leaves the companion factory as the only way to get the action.
 */
class MainOverviewFragmentDirections private constructor() {
    private data class ActionMainOverviewFragmentToStorageOptionsActivity(
        val storage: Storage
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainOverviewFragment_to_storageOptionsActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built each time arguments is read, with the storage under the
                // key "storage".
                result.putParcelable("storage", this.storage)
                return result
            }
    }

    companion object {
        fun actionMainOverviewFragmentToStorageOptionsActivity(storage: Storage): NavDirections =
            ActionMainOverviewFragmentToStorageOptionsActivity(storage)
    }
}
