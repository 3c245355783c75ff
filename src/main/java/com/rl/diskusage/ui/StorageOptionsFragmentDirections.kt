/*
 * Builds the navigation actions that leave the options screen. Each companion factory returns a
 * NavDirections that pairs a destination action id with an argument bundle. Two private data
 * classes each pack one value, finder options or a storage, as Parcelable or Serializable. The
 * feedback action uses ActionOnlyNavDirections and carries an empty argument set. Because the
 * holders are data classes, two directions built from equal arguments compare equal.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rl.diskusage.R
import com.rl.diskusage.domain.GenericFileFinderOptions
import com.rl.diskusage.domain.model.Storage
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class StorageOptionsFragmentDirections private constructor() {
    /**
     * Carries the finder options to the configurable list. The choice of MIME type, size
     * threshold, sort order and title all happen in the caller.
     */
    private data class ActionStorageOptionsFragmentToConfigurableFilesListFragment(
        val options: GenericFileFinderOptions
    ) : NavDirections {
        override val actionId: Int
        get() = R.id.action_storageOptionsFragment_to_configurableFilesListFragment

        /**
         * A new Bundle is built each time the property is read. The unsupported-type exception
         * surfaces only then, not when the directions are created.
         */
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
     * Carries only the storage to the duplicate-files screen, stored under the key "storage".
     */
    private data class ActionStorageOptionsFragmentToDuplicateFilesListFragment(
        val storage: Storage
    ) : NavDirections {
        override val actionId: Int
        get() = R.id.action_storageOptionsFragment_to_duplicateFilesListFragment

        override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Storage::class.java)) {
                result.putParcelable("storage", this.storage as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Storage::class.java)) {
                result.putSerializable("storage", this.storage as Serializable)
            } else {
                throw UnsupportedOperationException(Storage::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Callers see only the NavDirections interface, so the concrete holder classes stay private to
     * this file.
     */
    companion object {
        fun actionStorageOptionsFragmentToConfigurableFilesListFragment(
            options: GenericFileFinderOptions
        ): NavDirections = ActionStorageOptionsFragmentToConfigurableFilesListFragment(options)

        fun actionStorageOptionsFragmentToAnonymousFeedbackFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_storageOptionsFragment_to_anonymousFeedbackFragment)

        fun actionStorageOptionsFragmentToDuplicateFilesListFragment(storage: Storage): NavDirections =
                ActionStorageOptionsFragmentToDuplicateFilesListFragment(storage)
    }
}
