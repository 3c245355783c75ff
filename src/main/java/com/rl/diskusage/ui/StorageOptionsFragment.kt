/*
 * Shows the options screen for one storage volume and sends the user to the matching file search.
 * The fragment builds a view model from the navigation argument, hosts a Compose page, and asks
 * for the deleted total again on each resume. The page watches two LiveData streams from that
 * model. The scan result picks a spinner, a percentage spinner or the full option list, and the
 * deleted total adds a footer only once it succeeds. Each option builds directions from the same
 * storage, mostly a GenericFileFinderOptions for the configurable list. A banner ad sits below the
 * scrolling part.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.rl.diskusage.core.ui.DefaultViewModelFactory
import com.rl.diskusage.domain.util.AnalyticsUtil
import com.rl.diskusage.ui.style.LightColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.GenericFileFinderOptions
import com.rl.diskusage.domain.SortOption
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.domain.util.AdUtil
import com.rl.diskusage.domain.util.MIMETYPE
import com.rl.diskusage.ui.formatter.BytesSpaceFormatter
import com.rl.diskusage.ui.style.bodyStyle
import com.rl.diskusage.ui.style.fontFamily
import com.rl.diskusage.ui.views.LoadingSpinner
import com.rl.diskusage.ui.views.MimeTypeView
import com.rl.diskusage.ui.views.PercentageLoadingSpinner
import com.rl.diskusage.ui.views.PrimaryButton
import com.rl.diskusage.ui.views.StorageView

class StorageOptionsFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments on first access, so a missing or null storage
     * value throws there rather than when the fragment is created.
     */
    val args: StorageOptionsFragmentArgs by navArgs()

    /**
     * Set in onCreateView, which the fragment lifecycle runs before onResume, so the read in
     * onResume finds it initialized.
     */
    lateinit var viewModel: StorageOptionsViewModel

    private var billingClient: BillingClient? = null
    private var skuDetails: SkuDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AnalyticsUtil.track(requireContext(), "event_screen_storageoptions", bundleOf())
        // ViewModelProvider asks the factory only when the fragment's store holds no instance yet.
        // On a recreated view it returns the stored model rather than the one built here.
        viewModel = ViewModelProvider(
            this,
            DefaultViewModelFactory(
                StorageOptionsViewModel(
                    requireActivity().application,
                    args.storage
                )
            ))
            .get(StorageOptionsViewModel::class.java)
        // The ComposeView becomes the fragment's root view, so all of the screen's UI is drawn by
        // StorageOptionsPage.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(colors = LightColors) {
                    // Resolves against the ComposeView, which finds the controller through its
                    // parent views. Composition runs only once the view is attached, so the lookup
                    // has a hierarchy to search.
                    val controller = findNavController()
                    StorageOptionsPage(
                        navController = controller,
                        viewModel = viewModel,
                        storage = args.storage
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a list screen, so deletions made there
        // show up in the footer total.
        viewModel.loadAmountDeleted()
    }
}

/**
 * Renders one screen state chosen from the scan result, and adds the deleted-amount footer when
 * that value has loaded.
 */
@Composable
fun StorageOptionsPage(
    navController: NavController,
    viewModel: StorageOptionsViewModel,
    storage: Storage
) {
    // observeAsState yields null until the LiveData first emits, so the page starts in the empty
    // else branch below.
    val storageOptionsObservable by viewModel.storageOptionsObservable.observeAsState()
    val getAmountDeletedAmountObservable by viewModel.getAmountDeletedAmountObservable.observeAsState()
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Null and any other LoadingResult case fall to the else branch, which draws nothing
        // inside the white box.
        when (val obs = storageOptionsObservable) {
            is LoadingResult.Loading -> {
                LoadingSpinner()
            }

            is LoadingResult.LoadingPercentage -> {
                PercentageLoadingSpinner(
                    percentage = obs.percentage,
                    text = "We are scanning your disk, one moment please!"
                )
            }

            is LoadingResult.Success -> {
                Column() {
                    // weight(1f) gives the scrolling options all height left over, which keeps the
                    // ad and the footer fixed at the bottom instead of scrolling away.
                    Column(Modifier.verticalScroll(rememberScrollState()).weight(1f)) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The click handler is empty, so tapping the storage summary does nothing
                        // here.
                        StorageView(storage = storage) {  }
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Choose any of the following file types to find large files:",
                            modifier = Modifier.fillMaxWidth(),
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center,
                            style = bodyStyle
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The percentage is turned into a Float before dividing, so a value of 42
                        // gives a progress of 0.42.
                        MimeTypeView(
                            label = "Video files",
                            eventName = "event_click_videofiles",
                            size = obs.data.videoSpaceUsed,
                            progress = obs.data.videoSpaceUsedPercentage.toFloat() / 100
                        ) {
                            // Each file-type row opens the same configurable list. Only the MIME
                            // type and the title differ.
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToConfigurableFilesListFragment(
                                    GenericFileFinderOptions(storage, mimeType = MIMETYPE.VIDEO, title = "Video files")
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // The property name audioSpacedUsed is used as the view model state
                        // defines it.
                        MimeTypeView(
                            label = "Audio files",
                            eventName = "event_click_audiofiles",
                            size = obs.data.audioSpacedUsed,
                            progress = obs.data.audioSpaceUsedPercentage.toFloat() / 100
                        ) {
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToConfigurableFilesListFragment(
                                    GenericFileFinderOptions(storage, mimeType = MIMETYPE.AUDIO, title = "Audio files")
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        MimeTypeView(
                            label = "Image files",
                            eventName = "event_click_imagefiles",
                            size = obs.data.imageSpaceUsed,
                            progress = obs.data.imageSpaceUsedPercentage.toFloat() / 100
                        ) {
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToConfigurableFilesListFragment(
                                    GenericFileFinderOptions(storage, mimeType = MIMETYPE.IMAGES, title = "Image files")
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Or choose any of the other following search options:",
                            modifier = Modifier.fillMaxWidth(),
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center,
                            style = bodyStyle
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Each button logs its own analytics event through the page's context
                        // before navigating.
                        PrimaryButton("Find largest files", modifier = Modifier.fillMaxWidth()) {
                            AnalyticsUtil.track(context, "event_click_largestfiles", bundleOf())
                            // No MIME type is set, so only the one-million-byte size threshold
                            // narrows this search across all file types.
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToConfigurableFilesListFragment(
                                    GenericFileFinderOptions(storage, minSizeBytes = 1_000_000, title = "Largest files")
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        PrimaryButton("Find duplicate files", modifier = Modifier.fillMaxWidth()) {
                            AnalyticsUtil.track(context, "event_click_duplicatefiles", bundleOf())
                            // Duplicates open a separate screen that takes only the storage, not
                            // finder options.
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToDuplicateFilesListFragment(storage)
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        PrimaryButton("Find old files", modifier = Modifier.fillMaxWidth()) {
                            AnalyticsUtil.track(context, "event_click_oldestfiles", bundleOf())
                            // Same size threshold as the largest-files search, but sorted by
                            // SortOption.OLDEST.
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToConfigurableFilesListFragment(
                                    GenericFileFinderOptions(
                                        storage,
                                        minSizeBytes = 1_000_000,
                                        title = "Oldest files",
                                        sortOption = SortOption.OLDEST
                                    )
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        PrimaryButton("Send anonymous feedback", modifier = Modifier.fillMaxWidth()) {
                            AnalyticsUtil.track(context, "event_click_anonymous_feedback", bundleOf())
                            navController.navigate(StorageOptionsFragmentDirections.actionStorageOptionsFragmentToAnonymousFeedbackFragment())
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // Banner ad below the scrollable options, loaded only when ads are enabled
                    AndroidView(
                        factory = { ctx ->
                            AdView(ctx).apply {
                                // The factory runs once, so the ad size and unit id are set a
                                // single time per view.
                                setAdSize(AdSize.BANNER)
                                setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                            }
                        },
                        update = {
                            val shouldShowAd = AdUtil.shouldShowAd()
                            if (shouldShowAd) {
                                // update runs after the view is created and again when state it
                                // reads changes. Each run with ads enabled initializes MobileAds
                                // and requests a fresh ad.
                                MobileAds.initialize(context) {}
                                val adRequest = AdRequest.Builder().build()
                                it.loadAd(adRequest)
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                    // The delegated state value cannot be smart-cast, so the text below casts it
                    // to LoadingResult.Success<Long> again by hand.
                    if (getAmountDeletedAmountObservable is LoadingResult.Success) {
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Black
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // BytesSpaceFormatter is created and invoked as a function on the Long
                        // byte total to get the readable size.
                        Text(
                            text = "So far you have deleted ${BytesSpaceFormatter()((getAmountDeletedAmountObservable as LoadingResult.Success<Long>).data)} " +
                                    "with this application",
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center,
                            style = bodyStyle,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }

            else -> {

            }
        }
    }
}
