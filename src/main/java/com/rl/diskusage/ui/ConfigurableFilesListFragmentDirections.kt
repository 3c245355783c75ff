/*
 * Builds the navigation requests that leave the configurable files list screen: one to show a
 * file's details, one to confirm deleting a list of files, and one to edit search options. Callers
 * use the three companion functions, and each wraps its argument in a private NavDirections
 * object. When navigation reads the arguments, that object packs its single value into a new
 * Bundle under a fixed key. It picks Parcelable or Serializable storage by checking the argument's
 * class at runtime, and throws if the class supports neither.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rl.diskusage.R
import com.rl.diskusage.domain.GenericFileFinderOptions
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.model.FileResultList
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry points, so no instance
 * of this class is ever made.
 */
class ConfigurableFilesListFragmentDirections private constructor() {
    /**
     * As a data class, two instances holding equal FileResult values compare equal. The Bundle is
     * rebuilt on every read of arguments rather than cached.
     */
    private data class ActionConfigurableFilesListFragmentToFileDetailsBottomSheetFragment(
        val file: FileResult
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_configurableFilesListFragment_to_fileDetailsBottomSheetFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This class test runs on every read. Parcelable is checked first, so a type that
                // implements both interfaces is stored with putParcelable under the key "file".
                if (Parcelable::class.java.isAssignableFrom(FileResult::class.java)) {
                    result.putParcelable("file", this.file as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FileResult::class.java)) {
                    result.putSerializable("file", this.file as Serializable)
                } else {
                    // Reached only when FileResult implements neither interface, so reading the
                    // arguments fails instead of returning an empty Bundle.
                    throw UnsupportedOperationException(FileResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Uses the same packing rule as the details action, applied to the whole FileResultList under
     * the key "files".
     */
    private data class ActionConfigurableFilesListFragmentToConfirmDeleteFilesFragment(
        val files: FileResultList
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_configurableFilesListFragment_to_confirmDeleteFilesFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FileResultList::class.java)) {
                    result.putParcelable("files", this.files as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FileResultList::class.java)) {
                    result.putSerializable("files", this.files as Serializable)
                } else {
                    throw UnsupportedOperationException(FileResultList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries the search options under the key "options", again trying Parcelable before
     * Serializable.
     */
    private data class ActionConfigurableFilesListFragmentToSearchOptionsFragment(
        val options: GenericFileFinderOptions
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_configurableFilesListFragment_to_searchOptionsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GenericFileFinderOptions::class.java)) {
                    result.putParcelable("options", this.options as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GenericFileFinderOptions::class.java)) {
                    result.putSerializable("options", this.options as Serializable)
                } else {
                    throw UnsupportedOperationException(GenericFileFinderOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never see the private action
     * classes.
     */
    companion object {
        fun actionConfigurableFilesListFragmentToFileDetailsBottomSheetFragment(file: FileResult): NavDirections =
                ActionConfigurableFilesListFragmentToFileDetailsBottomSheetFragment(file)

        fun actionConfigurableFilesListFragmentToConfirmDeleteFilesFragment(files: FileResultList):
                NavDirections = ActionConfigurableFilesListFragmentToConfirmDeleteFilesFragment(files)

        fun actionConfigurableFilesListFragmentToSearchOptionsFragment(options: GenericFileFinderOptions):
                NavDirections = ActionConfigurableFilesListFragmentToSearchOptionsFragment(options)
    }
}
