/*
 * Shows one scanned file's details in a bottom sheet and lets the user open it with another app or
 * move on to deleting it. The fragment reads the file from its navigation arguments, builds a
 * fragment-scoped details view model and an activity-scoped one, and hands both callbacks to the
 * Compose page FileDetailsPage. An observer on the activity view model's filesChanged value closes
 * the sheet after the file set changes. loadImagePreview is a View-based preview loader that needs
 * an inflated ImageView with id image_preview.
 */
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
import com.rl.diskusage.ui.style.LightColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.glide.rememberGlidePainter
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.ui.formatter.BytesSpaceFormatter
import com.rl.diskusage.ui.style.bodyStyle
import com.rl.diskusage.ui.style.fontFamily
import com.rl.diskusage.ui.style.headerStyle
import com.rl.diskusage.ui.views.PrimaryButton

/**
 * Bottom sheet dialog fragment whose whole content is a ComposeView. Its state comes from
 * navigation arguments and two view models.
 */
class FileDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView before the filesChanged observer reads it, so nothing may touch it
     * earlier.
     */
    private lateinit var activityViewModel: MainActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built in onCreateDialog, or the custom sheet theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @ExperimentalFoundationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sent each time the view is created, so recreating the view logs the screen again.
        AnalyticsUtil.track(requireContext(), "screen_filedetails_view", bundleOf())

        // Scoped to this fragment. A new view model object is built as the factory argument on
        // every call, but ViewModelProvider only asks the factory when its store holds no instance
        // yet.
        val fileDetailsViewModel =
            ViewModelProvider(
                this,
                DefaultViewModelFactory(FileDetailsBottomSheetViewModel(requireActivity().application))
            )
            .get(FileDetailsBottomSheetViewModel::class.java)
        // Scoped to the activity, so filesChanged is the same LiveData that other screens of that
        // activity see and update.
        activityViewModel =
            ViewModelProvider(requireActivity(), DefaultViewModelFactory(MainActivityViewModel()))
            .get(MainActivityViewModel::class.java)

        // Match the sheet's peek height to the measured content height
        view?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

            // Removes itself first so the peek height is set only once. Returning true lets the
            // current frame draw.
            override fun onPreDraw(): Boolean {
                view?.viewTreeObserver?.removeOnPreDrawListener(this)
                val parentView = view?.parent as View
                // Casts assume the sheet's parent is the CoordinatorLayout child that carries a
                // BottomSheetBehavior. The casts throw if it does not.
                val layoutParams: CoordinatorLayout.LayoutParams = parentView.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior as BottomSheetBehavior<*>?
                behavior!!.peekHeight = view?.measuredHeight!!
                return true
            }
        })
        // Close the sheet once the files change after it was opened
        activityViewModel.filesChanged.observe(viewLifecycleOwner, object : Observer<Long> {

            // Starts at the value held when the sheet opens (-1 when there is none), so only a
            // change after that closes it.
            var lastTimeStamp = activityViewModel.filesChanged.value ?: -1L

            // Example: the sheet opens while the value is 5. LiveData delivers 5 to the new
            // observer, which matches lastTimeStamp, so nothing happens. A later 7 differs and
            // schedules the dismiss.
            override fun onChanged(lastUpdateTimeStamp: Long) {
                Log.d("Test", "onChanged: $lastUpdateTimeStamp")
                // A value of -1 never closes the sheet. Any other value that differs from the last
                // one seen closes this sheet, once it is back on top: dismissing a dialog below
                // the delete dialog would pop that dialog too and cut its animation short.
                if (lastTimeStamp != lastUpdateTimeStamp && lastUpdateTimeStamp != -1L) {
                    // An observer added to a lifecycle that is already resumed is still brought up
                    // to that state and gets ON_RESUME, so the sheet dismisses at once when it is
                    // already on top.
                    Navigation.findNavController(requireActivity(), R.id.main_content)
                        .getBackStackEntry(R.id.fileDetailsBottomSheetFragment).lifecycle
                        .addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) dismiss() })
                }
                // Updated on every value, including -1, so each comparison is against the latest
                // value seen.
                lastTimeStamp = lastUpdateTimeStamp
            }
        })


        // The returned view is this ComposeView. requireView() in the callbacks below therefore
        // refers to it.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(
                    colors = LightColors
                ) {
                    // The page gets the file from args and two callbacks that run fragment-side
                    // work: navigation and intents.
                    FileDetailsPage(viewModel = fileDetailsViewModel,
                                    item = args.file,
                                    onDeleteCallback = {
                                        val navController =
                                            Navigation.findNavController(
                                                requireActivity(),
                                                R.id.main_content
                                            )
                                        val directions =
                                            FileDetailsBottomSheetFragmentDirections.actionFileDetailsBottomSheetFragmentToConfirmDeleteFilesFragment(
                                                FileResultList(fileResults =  listOf(args.file))
                                            )

                                        navController.navigate(
                                            directions
                                        )
                                    },
                                    openFileCallback = {
                                        FileChooser.startChooserIntent(
                                            requireContext(),
                                            args.file
                                        ) { exception ->
                                            FirebaseAnalytics.getInstance(requireContext())
                                                .logEvent(
                                                    "Could not open file intent ${exception.localizedMessage}",
                                                    null
                                                )
                                            // Shown only when FileChooser reports an exception
                                            // through its callback. The analytics event name
                                            // carries the exception message.
                                            Snackbar.make(
                                                requireView(),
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
     * Read lazily from the fragment's arguments bundle through
     * FileDetailsBottomSheetFragmentArgs.fromBundle, which throws if "file" is missing.
     */
    val args: FileDetailsBottomSheetFragmentArgs by navArgs()

    /**
     * Every branch looks up R.id.image_preview in the fragment view, so it needs a view that
     * contains that ImageView. Images load center-cropped. Videos load as a frame sized to the
     * ImageView's current width and height. Any other file gets a faint generic icon. The
     * placeholder and error images are both a system error drawable.
     */
    fun loadImagePreview() {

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
            requireView().findViewById<ImageView>(R.id.image_preview).setImageResource(R.drawable.ic_insert_drive_file_black_24dp)
            // 0.1 alpha makes the generic icon a faint background mark rather than a preview.
            requireView().findViewById<ImageView>(R.id.image_preview).alpha = 0.1f

        }
    }


}

/**
 * Stateless page that shows a preview, name, path and formatted size, followed by two full-width
 * buttons. It does no work itself: both buttons only call the lambdas they were given. The
 * viewModel parameter is not read in the body.
 */
@Composable
@ExperimentalFoundationApi
fun FileDetailsPage(
    item: FileResult,
    viewModel: FileDetailsBottomSheetViewModel,
    onDeleteCallback: () -> Unit,
    openFileCallback: () -> Unit
) {
    // Rounded top corners match the sheet's shape. The 16dp padding applies inside the white
    // background.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.White,
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ){
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Files that are neither image nor video get a 60dp icon at 10% opacity instead of a
            // 240dp preview.
            if (!MimeTypeDetector.isImageFile(item.originalFile) && !MimeTypeDetector.isVideoFile(item.originalFile)){
                Image(
                    painter = painterResource(id = R.drawable.ic_insert_drive_file_black_24dp),
                    contentDescription = "",
                    modifier = Modifier
                        .size(60.dp)
                        .alpha(0.1f),
                    contentScale = ContentScale.Crop
                )
            }else
            {
                // remember keeps one painter across recompositions for the same file.
                // previewPlaceholder is what Compose tooling previews draw instead of running
                // Glide.
                val thumbPainter = rememberGlidePainter(
                    request = item.originalFile,
                    fadeIn = true,
                    previewPlaceholder = R.drawable.ic_insert_drive_file_black_24dp
                )
                Image(
                    painter = thumbPainter,
                    contentDescription = "",
                    modifier = Modifier
                        .size(240.dp),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = "Name",
                fontFamily = fontFamily,
                style = headerStyle
            )
            Text(
                text = item.name,
                fontFamily = fontFamily,
                style = bodyStyle,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Location",
                fontFamily = fontFamily,
                style = headerStyle
            )
            Text(
                text = item.path,
                fontFamily = fontFamily,
                style = bodyStyle,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Size",
                fontFamily = fontFamily,
                style = headerStyle
            )
            // A new formatter is built on each recomposition to turn the byte count into display
            // text.
            Text(
                text = BytesSpaceFormatter().invoke(item.size),
                fontFamily = fontFamily,
                style = bodyStyle,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Opening goes through the fragment's callback, which starts the chooser and reports
            // failures with a Snackbar.
            PrimaryButton(
                "Open file",
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    openFileCallback()
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Deleting pushes the confirm dialog above this sheet. The sheet stays on the back
            // stack beneath it.
            PrimaryButton(
                "Delete file",
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onDeleteCallback()
                }
            )
        }
    }
}
