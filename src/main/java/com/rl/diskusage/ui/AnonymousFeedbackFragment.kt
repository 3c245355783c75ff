/*
 * Shows the anonymous feedback form in a themed bottom sheet dialog, drawn by a ComposeView under
 * the light Material colors. When the page reports Send, the text is pushed to the feedback node
 * in Firebase Realtime Database. An empty result is then posted under the anonymous_feedback key,
 * and the sheet is popped off the navigation back stack.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.rl.diskusage.R
import com.rl.diskusage.core.ui.DefaultViewModelFactory
import com.rl.diskusage.ui.style.LightColors

class AnonymousFeedbackFragment : BottomSheetDialogFragment() {

  lateinit var viewModel: AnonymousFeedbackFragmentViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style has to be set here, before the dialog is built, or the sheet keeps the default
    // dialog theme.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    viewModel = ViewModelProvider(this, DefaultViewModelFactory(AnonymousFeedbackFragmentViewModel(requireActivity().application))).get(AnonymousFeedbackFragmentViewModel::class.java)

    val context = requireContext()
    val composeView = ComposeView(context)
    composeView.setContent {
      MaterialTheme(colors = LightColors) {
        // push() gives each submission its own generated key, so entries never overwrite one
        // another. The write is started but not awaited, so the result and navigation run right
        // away.
        AnonymousFeedbackPage(
          viewModel = viewModel,
          onSendClicked = { feedback ->
            Firebase.database.reference.child("feedback").push().setValue(feedback)
            setFragmentResult("anonymous_feedback", bundleOf())
            findNavController().popBackStack()
          }
        )
      }
    }
    return composeView
  }
}
