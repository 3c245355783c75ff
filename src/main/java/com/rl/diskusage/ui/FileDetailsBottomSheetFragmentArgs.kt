/*
 * Carries the single required "file" argument of the details sheet to and from a Bundle.
 * fromBundle rejects a missing or null value. Both directions accept FileResult only if it
 * implements Parcelable or Serializable, and that check is made at runtime.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.rl.diskusage.domain.model.FileResult
import java.io.Serializable

data class FileDetailsBottomSheetFragmentArgs(
    val file: FileResult
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a class implementing both is stored as a
     * parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FileResult::class.java)) {
            result.putParcelable("file", this.file as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FileResult::class.java)) {
            result.putSerializable("file", this.file as Serializable)
        } else {
            throw UnsupportedOperationException(
                FileResult::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FileDetailsBottomSheetFragmentArgs {
            // Set so the bundle can rebuild FileResult with this module's class loader.
            bundle.classLoader = FileDetailsBottomSheetFragmentArgs::class.java.classLoader
            val __file : FileResult?
            if (bundle.containsKey("file")) {
                if (Parcelable::class.java.isAssignableFrom(FileResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(FileResult::class.java)) {
                    // Reads the value back by key whichever way it was stored, then casts it to
                    // FileResult.
                    __file = bundle.get("file") as FileResult?
                    if (__file == null) {
                        throw IllegalArgumentException("Argument \"file\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FileResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so a bundle without "file" cannot produce args.
                throw IllegalArgumentException("Required argument \"file\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return FileDetailsBottomSheetFragmentArgs(__file)
        }
    }
}
