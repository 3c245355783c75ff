/*
 * Holds the one required storage argument of the options screen and moves it to and from a Bundle
 * under the key "storage". toBundle stores it as Parcelable or Serializable, depending on which
 * interface the Storage class implements. fromBundle reads it back and throws when the key is
 * missing or the value is null.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.rl.diskusage.domain.model.Storage
import java.io.Serializable

data class StorageOptionsFragmentArgs(
    val storage: Storage
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the Storage class, not on the instance, so every call takes the same
        // branch.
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
        fun fromBundle(bundle: Bundle): StorageOptionsFragmentArgs {
            // Setting the class loader lets the bundle rebuild app classes such as Storage when
            // unmarshalling.
            bundle.classLoader = StorageOptionsFragmentArgs::class.java.classLoader
            val __storage : Storage?
            if (bundle.containsKey("storage")) {
                if (Parcelable::class.java.isAssignableFrom(Storage::class.java) ||
                        Serializable::class.java.isAssignableFrom(Storage::class.java)) {
                    __storage = bundle.get("storage") as Storage?
                } else {
                    throw UnsupportedOperationException(Storage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null value under the key is rejected, because the storage property cannot hold
                // null.
                if (__storage == null) {
                    throw IllegalArgumentException("Argument \"storage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storage\" is missing and does not have an android:defaultValue")
            }
            return StorageOptionsFragmentArgs(__storage)
        }
    }
}
