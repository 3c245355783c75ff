/*
 * Shows a bottom sheet where the user picks the sort order for a file search. It copies the
 * incoming options from the navigation arguments and shows SortOptionDialog through Compose. On a
 * selection or on dismissal, it navigates to the finder query options screen with the current
 * options and a flag saying the navigation came from this dialog.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.d1_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import analytics.Analytics

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.GenericFileFinderOptions

import fragments.BottomSheetPreDrawListener
import fragments.SortOptionsFragmentArgs

import theme.AppTheme

class SortOptionsFragment : BottomSheetDialogFragment() {
    private val args by navArgs<SortOptionsFragmentArgs>()
    lateinit var options: GenericFileFinderOptions
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Analytics.logEvent(requireContext(), "event_screen_sortoptions", d1_2.c())
        // The copy keeps the reassignments below from touching the argument object. It is a
        // shallow data class copy, so the result list is still shared.
        options = args.options.copy()
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    SortOptionDialog(
                        onDismiss = { onSortDialogDismiss() },
                        initialSelection = options.sortOption
                    ) {
                        // Stores the chosen order before navigating, so the destination receives
                        // it. A plain dismiss skips this and sends the unchanged copy.
                        options = options.copy(sortOption = it)
                        onSortDialogDismiss()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.viewTreeObserver.addOnPreDrawListener(BottomSheetPreDrawListener(view))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the custom bottom sheet
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private fun onSortDialogDismiss() {
        // Selection and dismissal both end here, so this dialog always hands control forward with
        // fromSortDialog set rather than just closing.
        val direction = SortOptionsFragmentDirections.actionSortOptionsFragmentToFinderQueryOptions(
            args = options,
            fromSortDialog = true
        )
        findNavController().navigate(direction)
    }
}
