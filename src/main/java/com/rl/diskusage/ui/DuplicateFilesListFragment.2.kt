package com.rl.diskusage.ui

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.google.android.play.core.review.ReviewManagerFactory
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.FileResultList
import com.rl.diskusage.domain.util.AnalyticsUtil
import com.rl.diskusage.ui.views.DefaultToolbar
import com.rl.diskusage.ui.views.FileRow
import com.rl.diskusage.ui.views.LoadingSpinner
import com.rl.diskusage.ui.views.PercentageLoadingSpinner
import com.rl.diskusage.ui.views.PrimaryButton

@ExperimentalFoundationApi
@Composable
fun DuplicateFilesListPage(
    navController: NavController,
    viewModel: DuplicateFilesListViewModel,
    activityViewModel: MainActivityViewModel
) {

    val context = LocalContext.current
    val loadingResult = viewModel.duplicateFilesListObservable.observeAsState()

    // Remembers the last filesChanged value already handled, so a deletion is acted on once and
    // not again on every recomposition; -1 means nothing pending.
    val lastDeletedObserver = remember { mutableStateOf(-1L) }
    val lastDeletedObservable = activityViewModel.filesChanged.observeAsState().value

    // A null value before the LiveData first emits is ignored.
    lastDeletedObservable?.let {
        if (lastDeletedObserver.value != it) {

            if (it != -1L) {
                viewModel.onFilesDeleted()

                // Request review flow
                val manager = ReviewManagerFactory.create(context)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener {
                    if (it.isSuccessful) {

                        AnalyticsUtil.track(context, "event_rateapp_success", bundleOf())

                        // launchReviewFlow needs an Activity, so this page must be composed with
                        // an Activity as its LocalContext.
                        val flow = manager.launchReviewFlow(context as Activity, it.result)
                        flow.addOnCompleteListener(ReviewCompleteListener)
                    } else {
                        // The exception text is part of the event name, so each failure reason is
                        // tracked as a separate event.
                        AnalyticsUtil.track(context, "event_rateapp_fail_${it.exception}", bundleOf())
                        Log.d("Test", "fail ${it.exception}")
                    }
                }

                // Resets the signal so a later deletion with the same value still counts as a
                // change; the -1 arrives later as its own value and is only recorded.
                activityViewModel.filesChanged.postValue(-1L)
            }

            lastDeletedObserver.value = it
        }
    }

    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {

        // Null means nothing emitted yet and shows a plain spinner; any state not listed renders
        // an empty page.
        when (loadingResult.value) {
            null -> LoadingSpinner()
            is LoadingResult.LoadingPercentage -> PercentageLoadingSpinner(
                (loadingResult.value as LoadingResult.LoadingPercentage).percentage,
                "Note: finding duplicates might take a long time"
            )
            is LoadingResult.Success<*> -> {

                // Success is assumed to carry a DuplicateFilesListUiModel.
                val loading = (loadingResult.value as LoadingResult.Success<DuplicateFilesListUiModel>)

                Column(modifier = Modifier) {

                    DefaultToolbar(onBack = { navController.popBackStack() }, null)

                    LazyColumn(Modifier.weight(1f)) {

                        stickyHeader {

                            SectionHeader()

                        }

                        // checkableFiles must be ordered so files with the same hash are adjacent;
                        // otherwise one hash gets several headers.
                        items(loading.data.checkableFiles.size) {  index ->

                            val file = loading.data.checkableFiles[index]
                            val prev = if (index > 0) loading.data.checkableFiles[index - 1] else null

                            // A header starts every group of files sharing the same hash
                            if (prev == null || file.hash != prev.hash) {

                                SectionHeader()
                            }

                            FileRow(
                                file = file.checkableFile,
                                onClick = {
                                    navController.navigate((DuplicateFilesListFragmentDirections.actionDuplicateFilesListFragmentToFileDetailsBottomSheetFragment(file.checkableFile.fileResult)))
                                },
                                onCheckbox = {
                                    viewModel.onFileChecked(index, it)
                                }
                            )
                        }
                    }

                    // The count comes from viewModel.selectedFiles, while the enabled flag comes
                    // from the emitted UI model.
                    PrimaryButton(
                        title = "Delete ${viewModel.selectedFiles.size} selected file(s)",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        enabled = loading.data.deleteButtonEnabled
                    ) {
                        navController.navigate(
                            DuplicateFilesListFragmentDirections.confirmDeleteFiles(
                                FileResultList(viewModel.selectedFiles)
                            )
                        )
                    }

                }
            }
            else -> {}
        }
    }
}

@Composable
private fun SectionHeader() {
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = "The following files are duplicates")
    }
}
