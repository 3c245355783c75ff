/*
 * Builds the navigation action that moves to the file-deletion destination while carrying a
 * FileResultList. Callers use the companion factory, which wraps the list in a private
 * NavDirections whose arguments Bundle is rebuilt on each read under the key files, using the same
 * storage rule as ConfirmDeleteFilesFragmentArgs.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.FileResultList
import java.io.Serializable

class ConfirmDeleteFilesFragmentDirections private constructor() {
    private data class ActionConfirmDeleteFilesFragmentToDeleteFilesFragment(
        val files: FileResultList
    ) : NavDirections {
        /**
         * Resource id of the action in the navigation graph that the NavController follows.
         */
        override val actionId: Int = R.id.action_confirmDeleteFilesFragment_to_deleteFilesFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Checked against the declared type, so every read takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(FileResultList::class.java)) {
                    result.putParcelable("files", this.files as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FileResultList::class.java)) {
                    result.putSerializable("files", this.files as Serializable?)
                } else {
                    throw UnsupportedOperationException(FileResultList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionConfirmDeleteFilesFragmentToDeleteFilesFragment(files: FileResultList):
                NavDirections = ActionConfirmDeleteFilesFragmentToDeleteFilesFragment(files)
    }
}
