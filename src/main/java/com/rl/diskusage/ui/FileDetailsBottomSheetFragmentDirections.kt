/*
 * Builds the navigation action that carries a FileResultList away from the file-details bottom
 * sheet along the action id's route. Callers use only the companion factory, which wraps the list
 * in a private NavDirections; its arguments getter then packs the list into a Bundle under the key
 * "files".
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.FileResultList
import java.io.Serializable

class FileDetailsBottomSheetFragmentDirections private constructor() {
    private data class ActionFileDetailsBottomSheetFragmentToConfirmDeleteFilesFragment(
        val files: FileResultList
    ) : NavDirections {
        override val actionId: Int = R.id.action_fileDetailsBottomSheetFragment_to_confirmDeleteFilesFragment

        /**
         * A new Bundle is built on each read, so every read reflects the current files value.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check looks at the declared class rather than the instance, so the same
                // branch is taken on every call; Parcelable wins when both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(FileResultList::class.java)) {
                    result.putParcelable("files", this.files as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FileResultList::class.java)) {
                    result.putSerializable("files", this.files as Serializable)
                } else {
                    throw UnsupportedOperationException(FileResultList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionFileDetailsBottomSheetFragmentToConfirmDeleteFilesFragment(files: FileResultList):
                NavDirections = ActionFileDetailsBottomSheetFragmentToConfirmDeleteFilesFragment(files)
    }
}
