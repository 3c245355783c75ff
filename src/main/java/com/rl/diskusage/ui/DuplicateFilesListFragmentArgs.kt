/*
 * Carries the single required navigation argument, a Storage, to and from a Bundle under the key
 * "storage". toBundle stores it as Parcelable or Serializable, depending on which interface
 * Storage implements. fromBundle reads it back and throws when the key is missing or holds null.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.rl.diskusage.domain.model.Storage
import java.io.Serializable

data class DuplicateFilesListFragmentArgs(
    val storage: Storage
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Storage implementing both interfaces is stored as
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DuplicateFilesListFragmentArgs {
            // The bundle needs this class loader to rebuild a parcelled Storage.
            bundle.classLoader = DuplicateFilesListFragmentArgs::class.java.classLoader
            val __storage : Storage?
            if (bundle.containsKey("storage")) {
                if (Parcelable::class.java.isAssignableFrom(Storage::class.java) ||
                        Serializable::class.java.isAssignableFrom(Storage::class.java)) {
                    __storage = bundle.get("storage") as Storage?
                } else {
                    throw UnsupportedOperationException(Storage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected as well, so the returned args always
                // hold a storage.
                if (__storage == null) {
                    throw IllegalArgumentException("Argument \"storage\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storage\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return DuplicateFilesListFragmentArgs(__storage)
        }
    }
}
