/*
 * Shows a list of checkable files from a view model's LiveData loading result, with a toolbar, a
 * list with a pinned header, a banner ad and a delete button. The activity view model's
 * filesChanged LiveData works as a one-shot signal. When it holds a new value other than -1, the
 * page notifies its view model that files were deleted, asks the Play review API for a review
 * flow, and posts -1 back to reset it. The loading result picks the body: a spinner while loading
 * or before any value arrives, the full layout on success, and nothing for any other result. Row
 * clicks, option edits and delete navigate through generated directions, passing a file, a copied
 * search options object or the selected files.
 */
package com.rl.diskusage.ui

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.review.ReviewManagerFactory
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.FileResultList
import com.rl.diskusage.domain.util.AdUtil
import com.rl.diskusage.domain.util.AnalyticsUtil
import com.rl.diskusage.ui.views.DefaultToolbar
import com.rl.diskusage.ui.views.FileRow
import com.rl.diskusage.ui.views.LoadingSpinner
import com.rl.diskusage.ui.views.PrimaryButton

@ExperimentalFoundationApi
@Composable
fun ConfigurableFilesListPage(
    navController: NavController,
    viewModel: ConfigurableFilesListViewModel,
    activityViewModel: MainActivityViewModel,
) {
    val ctx = LocalContext.current
    val loadingResult by viewModel.configurableFilesListObservable.observeAsState()
    // Holds the last signal value seen, across recompositions. It starts at -1, the reset value,
    // so the first value other than -1 counts as a change.
    var filesChanged by remember { mutableStateOf(-1L) }
    // Example: the signal moves from -1 to 5, so it is handled and 5 is remembered. Recompositions
    // that still see 5 do nothing. When the posted -1 arrives, -1 is remembered without handling,
    // so a later 5 is handled again.
    activityViewModel.filesChanged.observeAsState().value?.let { newFilesChanged ->
        if (filesChanged != newFilesChanged && newFilesChanged != -1L) {
            // Runs before the review request, so the view model hears about the deletion whatever
            // the review outcome is.
            viewModel.onFilesDeleted()
            val manager = ReviewManagerFactory.create(ctx)
            // requestReviewFlow returns a Task, and the listener below runs when that task
            // completes, not during this composition pass.
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // Tracks an event only when the review info was obtained. A failure is tracked
                    // under an event name built from the exception text.
                    AnalyticsUtil.track(ctx, "event_rateapp_success", bundleOf())
                    // We got the ReviewInfo object
                    val reviewInfo = request.result
                    // launchReviewFlow takes an Activity, so this path relies on the composition's
                    // context being one.
                    val flow = manager.launchReviewFlow(ctx as Activity, reviewInfo)
                    flow.addOnCompleteListener { _ ->
                        Log.d("Test", "Complete success")
                    }
                } else {
                    // There was some problem, log the error.
                    AnalyticsUtil.track(ctx, "event_rateapp_fail_" + request.exception, bundleOf())
                    Log.d("Test", "fail " + request.exception)
                }
            }
            // postValue delivers on the main thread later, so the reset shows up in a later pass.
            // Until then, the remembered value stops the same signal from being handled twice.
            activityViewModel.filesChanged.postValue(-1L)
        }
        // Updated after the comparison on every pass, including when the value is -1, so the next
        // distinct value is detected.
        filesChanged = newFilesChanged
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // loadingResult is null until the LiveData first emits, and that case falls to the spinner
        // in the run block.
        loadingResult?.let {
            Log.d("Test", "loadingResult: $it")
            // Subtypes other than Loading and Success leave the box empty.
            when (it) {
                is LoadingResult.Loading -> {
                    LoadingSpinner()
                }
                is LoadingResult.Success -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Edit options opens with a copy of the search options whose result
                        // list is emptied; copy leaves the view model's search options unchanged.
                        DefaultToolbar(
                            onBackClicked = {
                                navController.popBackStack()
                            },
                            onSearchOptionsClicked = {
                                navController.navigate(
                                    ConfigurableFilesListFragmentDirections.actionConfigurableFilesListFragmentToSearchOptionsFragment(
                                        viewModel.getSearchOptions().copy(
                                            result = emptyList(),
                                        )
                                    )
                                )
                            }
                        )
                        // weight(1f) gives the list the height left over, which keeps the ad and
                        // the button at the bottom of the column.
                        LazyColumn(
                            modifier = Modifier.weight(1f)
                        ) {
                            // The list's header stays pinned at the top while scrolling.
                            stickyHeader {
                                // The header comes from a separate composable called in the sticky
                                // header scope.
                                configurableFilesListStickyHeader()
                            }
                            // Rows are addressed by index, and onFileChecked passes that index
                            // back. The view model's list order must therefore match
                            // checkableFiles.
                            items(it.data.checkableFiles.size) { index ->
                                val file = it.data.checkableFiles.get(index)
                                FileRow(
                                    item = file,
                                    onRowClicked = {
                                        navController.navigate(
                                            ConfigurableFilesListFragmentDirections.actionConfigurableFilesListFragmentToFileDetailsBottomSheetFragment(
                                                file = file.fileResult
                                            )
                                        )
                                    },
                                    onFileChecked = { checked ->
                                        viewModel.onFileChecked(index, checked)
                                    }
                                )
                            }
                        }
                        // factory creates the AdView once. update runs after creation and again on
                        // later updates, and it loads an ad only when AdUtil.shouldShowAd()
                        // returns true.
                        AndroidView(modifier = Modifier.fillMaxWidth(), factory = { context ->
                            AdView(context).apply {
                                // The banner size and ad unit are set at creation, before any
                                // loadAd call in update.
                                setAdSize(AdSize.BANNER)
                                adUnitId = "YOUR_AD_UNIT_ID"
                            }
                        }, update = { view ->
                            if (AdUtil.shouldShowAd()) {
                                MobileAds.initialize(ctx) {}
                                view.loadAd(AdRequest.Builder().build())
                            }
                        })
                        // The count comes from viewModel.getSelectedFiles(), but enabled comes from the
                        // loaded data.
                        PrimaryButton(text = "Delete ${viewModel.getSelectedFiles().size} selected file(s)",
                            enabled = it.data.deleteButtonEnabled,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            onClick = {
                                navController.navigate(
                                    ConfigurableFilesListFragmentDirections.actionConfigurableFilesListFragmentToConfirmDeleteFilesFragment(
                                        FileResultList(viewModel.getSelectedFiles())
                                    )
                                )
                            })
                    }
                }
                else -> {}
            }
        } ?: run {
            // Shown before the first emission, so the screen is never blank while it waits for
            // data.
            LoadingSpinner()
        }
    }
}
