/*
 * Converts the single "files" navigation argument between a Bundle and DeleteFilesFragmentArgs.
 * toBundle checks at runtime whether FileResultList is Parcelable or Serializable and stores it
 * accordingly. fromBundle reverses this and rejects a missing key or a null value, and navArgs in
 * DeleteFilesFragment uses it.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.rl.diskusage.domain.model.FileResultList
import java.io.Serializable

@Suppress("unused")
data class DeleteFilesFragmentArgs(
    val files: FileResultList
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FileResultList::class.java)) {
            result.putParcelable("files", this.files as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FileResultList::class.java)) {
            result.putSerializable("files", this.files as Serializable)
        } else {
            // The check depends only on the class, so this either throws on every call or on none.
            throw UnsupportedOperationException(FileResultList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteFilesFragmentArgs {
            // Setting the class loader lets the bundle find FileResultList's class when
            // unmarshalling it.
            bundle.classLoader = DeleteFilesFragmentArgs::class.java.classLoader
            val __files : FileResultList?
            if (bundle.containsKey("files")) {
                if (Parcelable::class.java.isAssignableFrom(FileResultList::class.java) ||
                    Serializable::class.java.isAssignableFrom(FileResultList::class.java)) {
                    // A value of some other type under "files" makes this cast throw
                    // ClassCastException.
                    __files = bundle.get("files") as FileResultList?
                } else {
                    throw UnsupportedOperationException(FileResultList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, and that is rejected separately from a
                // missing key.
                if (__files == null) {
                    throw IllegalArgumentException("Argument \"files\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"files\" is missing and does not have an android:defaultValue")
            }
            return DeleteFilesFragmentArgs(__files)
        }
    }
}
