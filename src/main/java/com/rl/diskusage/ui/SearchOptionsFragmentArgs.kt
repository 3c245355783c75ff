/*
 * Carries a GenericFileFinderOptions navigation argument to and from a Bundle under the key
 * "options". toBundle stores the value as Parcelable or Serializable, depending on which interface
 * the class implements. fromBundle reads the value back and rejects it when it is missing or null.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.rl.diskusage.domain.GenericFileFinderOptions
import java.io.Serializable

data class SearchOptionsFragmentArgs(
        val options: GenericFileFinderOptions
) : NavArgs {
    /**
     * The casts below are guarded at runtime by the isAssignableFrom checks, so the compiler's
     * cast warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchOptionsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app-defined classes when the
            // value is read.
            bundle.classLoader = SearchOptionsFragmentArgs::class.java.classLoader
            val __options : GenericFileFinderOptions?
            if (bundle.containsKey("options")) {
                if (Parcelable::class.java.isAssignableFrom(GenericFileFinderOptions::class.java) ||
                		Serializable::class.java.isAssignableFrom(GenericFileFinderOptions::class.java)) {
                    // Both stored forms are read back through the generic get and a cast, so the
                    // representation chosen by toBundle does not matter here.
                    __options = bundle.get("options") as GenericFileFinderOptions?
                } else {
                    throw UnsupportedOperationException(GenericFileFinderOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__options == null) {
                    throw IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
            }
            return SearchOptionsFragmentArgs(__options)
        }
    }
}
