package com.rl.diskusage.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.rl.diskusage.R
import com.rl.diskusage.core.FileChooser
import com.rl.diskusage.core.ui.DefaultViewModelFactory
import com.rl.diskusage.domain.model.FileResultList
import com.rl.diskusage.domain.util.AnalyticsUtil
import com.rl.diskusage.domain.util.MimeTypeDetector
import com.rl.diskusage.ui.style.lightColors

class FileDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var activityViewModel: MainActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme has to be set here in onCreate, because setStyle has no effect once the
        // dialog has been created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @ExperimentalFoundationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AnalyticsUtil.track(requireContext(), "screen_filedetails_view", bundleOf())

        // This ViewModel is scoped to this sheet. ViewModelProvider only uses the factory when no
        // instance is stored yet, so on later calls the freshly built one is discarded.
        val fileDetailsViewModel =
            ViewModelProvider(
                this,
                DefaultViewModelFactory(FileDetailsBottomSheetViewModel(requireActivity().application))
            )
            .get(FileDetailsBottomSheetViewModel::class.java)
        // This ViewModel is scoped to the activity, so the sheet sees the same filesChanged stream
        // that the activity updates.
        activityViewModel =
            ViewModelProvider(requireActivity(), DefaultViewModelFactory(MainActivityViewModel()))
            .get(MainActivityViewModel::class.java)

        // Match the sheet's peek height to the measured content height
        view?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                // The listener removes itself on its first call, so the peek height is set only
                // once.
                view?.viewTreeObserver?.removeOnPreDrawListener(this)
                val parentView = view?.parent as View
                val layoutParams: CoordinatorLayout.LayoutParams = parentView.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior as BottomSheetBehavior<*>?
                behavior!!.peekHeight = view?.measuredHeight!!
                // Returning true lets the current frame draw.
                return true
            }
        })
        // Close the sheet once the files change after it was opened
        activityViewModel.filesChanged.observe(viewLifecycleOwner, object : Observer<Long> {

            // -1 means no timestamp has been seen yet.
            var lastTimeStamp = -1L

            override fun onChanged(lastUpdateTimeStamp: Long) {
                Log.d("Test", "onChanged: $lastUpdateTimeStamp")
                // A value of -1 never closes the sheet. Any other value that differs from the last
                // one seen pops this destination.
                if (lastTimeStamp != lastUpdateTimeStamp && lastUpdateTimeStamp != -1L) {
                    val navController = Navigation.findNavController(requireActivity(), R.id.main_content)
                    navController.popBackStack()
                }
                // The stamp is recorded after the check, so the same stamp arriving again does not
                // pop a second time.
                lastTimeStamp = lastUpdateTimeStamp
            }
        })


        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(
                    colors = lightColors
                ) {
                    // Delete goes through a confirmation screen and passes a one-element list
                    // holding this file.
                    FileDetailsPage(viewModel = fileDetailsViewModel,
                                    file = args.file,
                                    onDelete = {
                                        val navController =
                                            Navigation.findNavController(
                                                requireActivity(),
                                                R.id.main_content
                                            )
                                        val directions =
                                            FileDetailsBottomSheetFragmentDirections.actionFileDetailsBottomSheetFragmentToConfirmDeleteFilesFragment(
                                                FileResultList(data =  listOf(args.file))
                                            )

                                        navController.navigate(
                                            directions
                                        )
                                    },
                                    onOpen = {
                                        FileChooser.startChooserIntent(
                                            requireContext(),
                                            args.file
                                        ) { exception ->
                                            FirebaseAnalytics.getInstance(requireContext())
                                                .logEvent(
                                                    "Could not open file intent ${exception.localizedMessage}",
                                                    null
                                                )
                                            // On a failed open, the error is logged to analytics
                                            // and then a snackbar is shown.
                                            val rootView = requireView().findViewById<View>(R.id.root)

                                            Snackbar.make(
                                                rootView,
                                                "Oops, unfortunately we were unable to open this file",
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        }
                                    })
                }
            }

        }


    }

    /**
     * Read lazily from the fragment arguments on first access, which here happens inside the
     * Compose callbacks.
     */
    val args: FileDetailsBottomSheetFragmentArgs by navArgs()

    fun hjsdfg() {

        // The same error drawable serves as both the loading placeholder and the failure image.
        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(android.R.drawable.stat_notify_error)
            .error(android.R.drawable.stat_notify_error)

        val isImageFile = MimeTypeDetector.isImageFile(args.file.originalFile)

        if (isImageFile) {
            Glide.with(requireContext())
                .load(args.file.originalFile)
                .apply(options)
                .into(requireView().findViewById<ImageView>(R.id.image_preview))
        } else if (MimeTypeDetector.isVideoFile(args.file.originalFile)) {
            // thumbnail(.1f) first shows a frame at 10% of the full size while the full frame
            // loads.
            Glide.with(requireContext())
                .load(args.file.originalFile)

                .thumbnail(.1f)
                .apply(options)
                .override(
                    requireView().findViewById<ImageView>(R.id.image_preview).width,
                    requireView().findViewById<ImageView>(R.id.image_preview).height
                )
                .into(requireView().findViewById<ImageView>(R.id.image_preview))
        } else {
            // A non-media file gets a generic file icon, dimmed to alpha 0.1.
            requireView().findViewById<ImageView>(R.id.image_preview).setImageResource(R.drawable.ic_insert_drive_file_black_24dp)
            requireView().findViewById<ImageView>(R.id.image_preview).alpha = 0.1f

        }
    }


}
