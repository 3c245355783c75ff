/*
 * Builds navigation directions that leave the duplicate files list: one opens a single file's
 * details bottom sheet, and two move on to confirming file deletion. Callers get them only through
 * the companion factory functions, which wrap the argument in a private NavDirections data class.
 * Each class pairs a fixed action ID with an arguments getter. That getter packs its one value
 * into a new Bundle under a fixed key, choosing Parcelable or Serializable storage by checking the
 * argument's declared type at runtime.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.model.FileResultList
import java.io.Serializable

/**
 * The private constructor means no instances are made, so the companion object is the only entry
 * point.
 */
class DuplicateFilesListFragmentDirections private constructor() {
  private data class ActionDuplicateFilesListFragmentToFileDetailsBottomSheetFragment(
    val file: FileResult
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_duplicateFilesListFragment_to_fileDetailsBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FileResult::class.java)) {
          result.putParcelable("file", this.file as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FileResult::class.java)) {
          result.putSerializable("file", this.file as Serializable)
        } else {
          // Reached only when FileResult implements neither interface, so reading arguments throws
          // instead of returning a Bundle.
          throw UnsupportedOperationException(FileResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs the same "files" Bundle as the class below but carries a different action ID.
   */
  private data class ConfirmDeleteFiles(
    val files: FileResultList
  ) : NavDirections {
    override val actionId: Int = R.id.confirmDeleteFiles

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

  private data class ActionDuplicateFilesListFragmentToConfirmDeleteFilesFragment(
    val files: FileResultList
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_duplicateFilesListFragment_to_confirmDeleteFilesFragment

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
   * Each factory returns a new direction object, and because these are data classes, two built
   * from equal arguments compare equal.
   */
  companion object {
    public fun actionDuplicateFilesListFragmentToFileDetailsBottomSheetFragment(file: FileResult):
        NavDirections = ActionDuplicateFilesListFragmentToFileDetailsBottomSheetFragment(file)

    public fun confirmDeleteFiles(files: FileResultList): NavDirections =
        ConfirmDeleteFiles(files)

    public fun actionDuplicateFilesListFragmentToConfirmDeleteFilesFragment(files: FileResultList):
        NavDirections = ActionDuplicateFilesListFragmentToConfirmDeleteFilesFragment(files)
  }
}
