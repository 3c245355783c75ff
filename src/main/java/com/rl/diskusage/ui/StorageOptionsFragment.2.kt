package com.rl.diskusage.ui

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
import androidx.core.os.bundleOf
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
import com.rl.diskusage.domain.util.AnalyticsUtil
import com.rl.diskusage.domain.util.MIMETYPE
import com.rl.diskusage.ui.formatter.BytesSpaceFormatter
import com.rl.diskusage.ui.style.bodyStyle
import com.rl.diskusage.ui.style.fontFamily
import com.rl.diskusage.ui.views.LoadingSpinner
import com.rl.diskusage.ui.views.MimeTypeView
import com.rl.diskusage.ui.views.PercentageLoadingSpinner
import com.rl.diskusage.ui.views.PrimaryButton
import com.rl.diskusage.ui.views.StorageView

/**
 * Lists the searches available for one storage volume. A spinner shows while the scan runs, and
 * the options appear once it succeeds.
 */
@Composable
fun StorageOptionsPage(
    navController: NavController,
    viewModel: StorageOptionsViewModel,
    storage: Storage
) {
    val storageOptionsObservable by viewModel.storageOptionsObservable.observeAsState()
    // The deleted-bytes total has its own state, so the options can render before it arrives.
    val getAmountDeletedAmountObservable by viewModel.getAmountDeletedAmountObservable.observeAsState()
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Binding the state to obs lets each branch use its data. Before the first emission
        // observeAsState() yields null, which falls through to the empty else branch, so nothing
        // is drawn.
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
                    // weight(1f) gives this scrolling column only the height left over, so the
                    // banner and the deleted-total footer stay below it. Without it the list could
                    // push them off screen.
                    Column(Modifier.verticalScroll(rememberScrollState()).weight(1f)) {
                        Spacer(modifier = Modifier.height((16).dp))
                        // The empty lambda makes the storage card display-only on this page.
                        StorageView(storage = storage) {  }
                        Spacer(modifier = Modifier.height((16).dp))
                        Text(
                            text = "Choose any of the following file types to find large files:",
                            modifier = Modifier.fillMaxWidth(),
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center,
                            style = bodyStyle
                        )
                        Spacer(modifier = Modifier.height((16).dp))
                        MimeTypeView(
                            label = "Video files",
                            eventName = "event_click_videofiles",
                            size = obs.data.videoSpaceUsed,
                            percentage = obs.data.videoSpaceUsedPercentage.toFloat() / 100
                        ) {
                            // Each file-type row opens the same configurable list. Only the MIME
                            // type and the title passed as name differ.
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToConfigurableFilesListFragment(
                                    GenericFileFinderOptions(storage, mimeType = MIMETYPE.VIDEO, name = "Video files")
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height((16).dp))
                        MimeTypeView(
                            label = "Audio files",
                            eventName = "event_click_audiofiles",
                            size = obs.data.audioSpacedUsed,
                            percentage = obs.data.audioSpaceUsedPercentage.toFloat() / 100
                        ) {
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToConfigurableFilesListFragment(
                                    GenericFileFinderOptions(storage, mimeType = MIMETYPE.AUDIO, name = "Audio files")
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height((16).dp))
                        MimeTypeView(
                            label = "Image files",
                            eventName = "event_click_imagefiles",
                            size = obs.data.imageSpaceUsed,
                            percentage = obs.data.imageSpaceUsedPercentage.toFloat() / 100
                        ) {
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToConfigurableFilesListFragment(
                                    GenericFileFinderOptions(storage, mimeType = MIMETYPE.IMAGES, name = "Image files")
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height((16).dp))
                        Text(
                            text = "Or choose any of the other following search options:",
                            modifier = Modifier.fillMaxWidth(),
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center,
                            style = bodyStyle
                        )
                        Spacer(modifier = Modifier.height((16).dp))
                        PrimaryButton("Find largest files", modifier = Modifier.fillMaxWidth()) {
                            // The buttons record their analytics event before navigating.
                            // MimeTypeView rows instead receive their event through eventName.
                            AnalyticsUtil.track(context, "event_click_largestfiles", bundleOf())
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToConfigurableFilesListFragment(
                                    GenericFileFinderOptions(storage, minSize = 1_000_000, name = "Largest files")
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height((16).dp))
                        PrimaryButton("Find duplicate files", modifier = Modifier.fillMaxWidth()) {
                            AnalyticsUtil.track(context, "event_click_duplicatefiles", bundleOf())
                            // Duplicates go to their own destination, which takes only the storage
                            // and no finder options.
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToDuplicateFilesListFragment(storage)
                            )
                        }
                        Spacer(modifier = Modifier.height((16).dp))
                        PrimaryButton("Find old files", modifier = Modifier.fillMaxWidth()) {
                            AnalyticsUtil.track(context, "event_click_oldestfiles", bundleOf())
                            // SortOption.OLDEST, not the minimum size, is what separates this
                            // search from the largest-files one.
                            navController.navigate(
                                StorageOptionsFragmentDirections.actionStorageOptionsFragmentToConfigurableFilesListFragment(
                                    GenericFileFinderOptions(
                                        storage,
                                        minSize = 1_000_000,
                                        name = "Oldest files",
                                        sortOption = SortOption.OLDEST
                                    )
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height((16).dp))
                        PrimaryButton("Send anonymous feedback", modifier = Modifier.fillMaxWidth()) {
                            AnalyticsUtil.track(context, "event_click_anonymous_feedback", bundleOf())
                            navController.navigate(StorageOptionsFragmentDirections.actionStorageOptionsFragmentToAnonymousFeedbackFragment())
                        }
                        Spacer(modifier = Modifier.height((16).dp))
                    }
                    // Banner ad below the scrollable options, loaded only when ads are enabled
                    AndroidView(
                        factory = { ctx ->
                            AdView(ctx).apply {
                                setAdSize(AdSize.BANNER)
                                setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                            }
                        },
                        update = {
                            val shouldShowAd = AdUtil.shouldShowAd()
                            if (shouldShowAd) {
                                MobileAds.initialize(context) {}
                                val adRequest = AdRequest.Builder().build()
                                it.loadAd(adRequest)
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Delegated properties cannot be smart-cast, so the text below casts
                    // explicitly. The footer appears only once the deleted amount has loaded;
                    // loading or failure just hides it.
                    if (getAmountDeletedAmountObservable is LoadingResult.Success) {
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Black
                        )
                        Spacer(modifier = Modifier.height((8).dp))
                        Text(
                            text = "So far you have deleted ${BytesSpaceFormatter()((getAmountDeletedAmountObservable as LoadingResult.Success<Long>).data)} " +
                                    "with this application",
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center,
                            style = bodyStyle,
                        )
                        Spacer(modifier = Modifier.height((8).dp))
                    }
                }
            }

            else -> {

            }
        }
    }
}
