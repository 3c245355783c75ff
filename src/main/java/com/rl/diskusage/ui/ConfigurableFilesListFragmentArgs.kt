/*
 * Holds the list screen's single non-null navigation argument, a GenericFileFinderOptions, and
 * converts it to and from a Bundle under the key "options". Both directions choose Parcelable or
 * Serializable storage from the options class's type at runtime. If the class is neither, they
 * throw UnsupportedOperationException.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.rl.diskusage.domain.GenericFileFinderOptions
import java.io.Serializable

data class ConfigurableFilesListFragmentArgs(
    val options: GenericFileFinderOptions
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both is stored as a parcel.
        if (Parcelable::class.java.isAssignableFrom(GenericFileFinderOptions::class.java)) {
            result.putParcelable("options", this.options as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GenericFileFinderOptions::class.java)) {
            result.putSerializable("options", this.options as Serializable)
        } else {
            throw UnsupportedOperationException(GenericFileFinderOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfigurableFilesListFragmentArgs {
            // Setting the class loader lets the Bundle unparcel the options class with this app's
            // loader.
            bundle.classLoader = ConfigurableFilesListFragmentArgs::class.java.classLoader
            val __options : GenericFileFinderOptions?
            if (bundle.containsKey("options")) {
                if (Parcelable::class.java.isAssignableFrom(GenericFileFinderOptions::class.java) || Serializable::class.java.isAssignableFrom(GenericFileFinderOptions::class.java)) {
                    // bundle.get returns whichever form was stored, so the cast covers both
                    // parcelable and serializable values.
                    __options = bundle.get("options") as GenericFileFinderOptions?
                } else {
                    throw UnsupportedOperationException(GenericFileFinderOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, which keeps
                // options non-null.
                if (__options == null) {
                    throw IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
            }
            return ConfigurableFilesListFragmentArgs(__options)
        }
    }
}
