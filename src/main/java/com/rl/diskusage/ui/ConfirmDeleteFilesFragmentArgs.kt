/*
 * Carries the one required files argument for a navigation destination, packing it into a Bundle
 * with toBundle and rebuilding it with fromBundle. Both sides choose Parcelable or Serializable
 * storage from the declared type FileResultList under the key files, so the two methods must stay
 * in step.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.rl.diskusage.domain.model.FileResultList
import java.io.Serializable

data class ConfirmDeleteFilesFragmentArgs (
    val files: FileResultList
    ) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check uses the declared class, not the instance, so every call takes the same
        // branch; Parcelable is chosen first when both interfaces apply.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmDeleteFilesFragmentArgs {
            // Sets the class loader so the stored object can be unmarshalled back into
            // FileResultList.
            bundle.classLoader = ConfirmDeleteFilesFragmentArgs::class.java.classLoader
            val __files: FileResultList?
            if (bundle.containsKey("files")) {
                if (Parcelable::class.java.isAssignableFrom(FileResultList::class.java) ||
                    Serializable::class.java.isAssignableFrom(FileResultList::class.java)) {
                    __files = bundle.get("files") as FileResultList?
                } else {
                    throw UnsupportedOperationException(FileResultList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key; both cases throw
                // IllegalArgumentException.
                if (__files == null) {
                    throw IllegalArgumentException("Argument \"files\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"files\" is missing and does not have an android:defaultValue")
            }
            return ConfirmDeleteFilesFragmentArgs(__files)
        }
    }
}
