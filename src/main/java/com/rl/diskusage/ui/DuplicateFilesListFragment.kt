/*
 * Shows the duplicate files found on one storage location and lets the user pick copies to delete.
 * The fragment builds a fragment-scoped DuplicateFilesListViewModel from the navigation argument
 * and an activity-scoped MainActivityViewModel, then hosts the Compose page
 * DuplicateFilesListPage. That page renders the view model's LoadingResult stream as a spinner, a
 * percentage spinner or a grouped, checkable list. Checkbox changes go back to the view model by
 * list index, and the delete button navigates to a confirmation screen with the selected files.
 * The shared filesChanged LiveData works as a one-shot signal: a new value other than -1 triggers
 * a reload and an in-app review request, then is reset to -1.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.review.ReviewManagerFactory
import com.rl.diskusage.R
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.core.ui.DefaultViewModelFactory
import com.rl.diskusage.domain.model.FileResultList
import com.rl.diskusage.domain.util.AnalyticsUtil
import com.rl.diskusage.ui.style.LightColors
import kotlin.math.abs
import android.app.Activity
import androidx.compose.foundation.background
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
import androidx.navigation.NavController
import com.rl.diskusage.ui.views.DefaultToolbar
import com.rl.diskusage.ui.views.FileRow
import com.rl.diskusage.ui.views.LoadingSpinner
import com.rl.diskusage.ui.views.PercentageLoadingSpinner
import com.rl.diskusage.ui.views.PrimaryButton

/**
 * Because onCreateView is overridden to return a ComposeView, the layout id given to the Fragment
 * constructor is not inflated by the default onCreateView.
 */
class DuplicateFilesListFragment : Fragment(R.layout.duplicatefiles_fragment) {
    /**
     * The storage argument from navigation is what the list view model is built with.
     */
    val args by navArgs<DuplicateFilesListFragmentArgs>()

    private lateinit var viewModel: DuplicateFilesListViewModel
    private lateinit var activityViewModel: MainActivityViewModel
    /**
     * Opt-in needed because the hosted page uses LazyColumn's stickyHeader.
     */
    @ExperimentalFoundationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged each time the view is created, so returning to this screen from the back stack
        // counts again.
        AnalyticsUtil.track(requireContext(), "event_screen_duplicatefiles", bundleOf())

        // ViewModelProvider only uses the factory when no view model is stored for this owner yet,
        // so after recreation the stored instance is returned and the newly constructed one is
        // discarded.
        viewModel = ViewModelProvider(this, DefaultViewModelFactory(DuplicateFilesListViewModel(requireActivity().application, args.storage)))
            .get(DuplicateFilesListViewModel::class.java)
        // Scoped to the activity, so this instance and its filesChanged LiveData are shared with
        // other fragments of the same activity.
        activityViewModel = ViewModelProvider(requireActivity(), DefaultViewModelFactory(MainActivityViewModel()))
            .get(MainActivityViewModel::class.java)
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(LightColors) {
                    // Here this is the ComposeView from apply, so View.findNavController resolves
                    // the controller through the view tree once the view is attached and
                    // composing.
                    DuplicateFilesListPage(navController = this.findNavController(), viewModel, activityViewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    fun setUpViews() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        requireView().findViewById<Toolbar>(R.id.toolbar_collapsed).setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        AnalyticsUtil.track(requireContext(), "event_screen_duplicatefiles", bundleOf())

        viewModel = ViewModelProvider(this, DefaultViewModelFactory(DuplicateFilesListViewModel(requireActivity().application, args.storage)))
            .get(DuplicateFilesListViewModel::class.java)
        activityViewModel = ViewModelProvider(requireActivity(), DefaultViewModelFactory(MainActivityViewModel()))
            .get(MainActivityViewModel::class.java)

        // Row clicks open the details sheet for that file; checkbox changes pass the adapter
        // position, which must match the index in the view model's checkableFiles.
        val duplicateListAdapter = DuplicateFilesListAdapter(emptyList(), { file, _ ->
            findNavController().navigate(DuplicateFilesListFragmentDirections.actionDuplicateFilesListFragmentToFileDetailsBottomSheetFragment(file))
        }, { position, checked ->
            viewModel.onFileChecked(position, checked)
        })

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.duplicatefileslist_listview)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = duplicateListAdapter

        viewModel.duplicateFilesListObservable.observe(viewLifecycleOwner) {

            requireView().findViewById<Toolbar>(R.id.toolbar).title = "Duplicate files"
            requireView().findViewById<Toolbar>(R.id.toolbar_collapsed).title = "Duplicate files"
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            requireView().findViewById<Toolbar>(R.id.toolbar_collapsed).setTitleTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

            // Loading hides the content behind the loading view; LoadingPercentage does the same
            // and also shows the number, for example 42 as "42%".
            when (it) {
                is LoadingResult.Loading -> {
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_loadingview).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_content).visibility = View.GONE
                }
                is LoadingResult.LoadingPercentage -> {
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_loadingview).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_content).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.duplicatefiles_percentage).text = "${it.percentage}%"
                }
                is LoadingResult.Success -> {
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_loadingview).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_content).visibility = View.VISIBLE

                    val deleteButton = requireView().findViewById<MaterialButton>(R.id.duplicatefileslist_delete)
                    // The enabled flag comes from the UI model rather than being worked out here.
                    deleteButton.isEnabled = it.data.deleteButtonEnabled

                    val results = requireView().findViewById<TextView>(R.id.results)
                    results.text = "Found "+it.data.checkableFiles.size+" duplicate files"

                    // The whole list is replaced and the adapter redrawn on every Success
                    // emission.
                    duplicateListAdapter.items = it.data.checkableFiles
                    duplicateListAdapter.notifyDataSetChanged()
                }

            }
        }
        requireView().findViewById<MaterialButton>(R.id.duplicatefileslist_delete).setOnClickListener {
            // The selection is read from the view model at click time and wrapped in
            // FileResultList to travel as a navigation argument.
            findNavController().navigate(DuplicateFilesListFragmentDirections.actionDuplicateFilesListFragmentToConfirmDeleteFilesFragment(FileResultList(viewModel.getSelectedFiles())))
        }

        // The collapsed toolbar is shown only once the app bar is fully collapsed
        val appbar = requireView().findViewById<AppBarLayout>(R.id.appbar)
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPos: Float = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            val toolbarCollapsed = requireView().findViewById<Toolbar>(R.id.toolbar_collapsed)
            toolbarCollapsed.visibility = if (seekPos >= 1f) View.VISIBLE else View.GONE
        })

        // A new timestamp (other than -1) means files were deleted; reload and ask for a review
        activityViewModel.filesChanged.observe(viewLifecycleOwner, object : Observer<Long> {
            // Per-observer memory of the last delivered value, so a redelivered timestamp does not
            // reload twice.
            private var lastTimeStamp = -1L
            override fun onChanged(lastUpdateTimeStamp: Long) {
                Log.d("Test", "onChanged: $lastUpdateTimeStamp")
                // With values 1700, then -1, then 1800: 1700 reloads, -1 only updates
                // lastTimeStamp, and 1800 reloads again.
                if (lastTimeStamp != lastUpdateTimeStamp && lastUpdateTimeStamp != -1L) {
                    viewModel.onFilesDeleted()

                    val manager = ReviewManagerFactory.create(requireContext())
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // We got the ReviewInfo object
                            val reviewInfo = task.result
                            val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                            flow.addOnCompleteListener { _ ->
                                // The flow has finished; the result is only logged.
                                Log.d("Test", "Complete success")
                            }
                        } else {
                            // There was some problem, continue regardless of the result.
                            Log.d("Test", "fail "+task.exception)
                        }
                    }

                    // postValue is asynchronous, so the -1 arrives in a later onChanged call,
                    // where it only resets lastTimeStamp.
                    activityViewModel.filesChanged.postValue(-1L)
                }
                lastTimeStamp = lastUpdateTimeStamp
            }
        })

        // Ads are shown only when the app hasn't been purchased
        val prefs = PreferenceHelper.defaultPrefs()
        // A missing key counts as not purchased, so ads load by default.
        val purchased = prefs.getBoolean("purchased", false)
        if (!purchased) {
            // The empty callback ignores initialization completion; the ad request below is issued
            // right away.
            MobileAds.initialize(requireActivity()) {}

            val adRequest = AdRequest.Builder().build()

            requireView().findViewById<AdView>(R.id.duplicatefileslist_adview).loadAd(adRequest)
        }
    }
}

/**
 * Compose page for the list. It reacts to the filesChanged signal during composition and then
 * draws one of the loading states or the grouped list with its delete button.
 */
@ExperimentalFoundationApi
@Composable
fun DuplicateFilesListPage(
    navController: NavController,
    viewModel: DuplicateFilesListViewModel,
    activityViewModel: MainActivityViewModel
) {

    val context = LocalContext.current
    // Holds null until the LiveData first emits, which the loading branch shows as a plain
    // spinner.
    val loadingResult = viewModel.duplicateFilesListObservable.observeAsState()

    // Survives recompositions, so the same filesChanged value seen again does not repeat the
    // reload and review request.
    val lastFilesChanged = remember { mutableStateOf(-1L) }
    val newFilesChanged = activityViewModel.filesChanged.observeAsState().value

    newFilesChanged?.let {
        if (lastFilesChanged.value != it) {

            // -1 is the reset value and never triggers a reload, but it is still stored as the
            // last seen value below.
            if (it != -1L) {
                viewModel.onFilesDeleted()

                // Request review flow
                val manager = ReviewManagerFactory.create(context)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {

                        // Tracked only when a review request succeeds; a failure logs an event
                        // whose name includes the exception text.
                        AnalyticsUtil.track(context, "event_rateapp_success", bundleOf())

                        // Requires the composition's context to be the Activity itself; a wrapped
                        // context would fail this cast.
                        val flow = manager.launchReviewFlow(context as Activity, task.result)
                        flow.addOnCompleteListener(ReviewCompleteListener)
                    } else {
                        AnalyticsUtil.track(context, "event_rateapp_fail_${task.exception}", bundleOf())
                        Log.d("Test", "fail ${task.exception}")
                    }
                }

                // Resets the shared signal; the posted -1 comes back in a later composition and is
                // only recorded.
                activityViewModel.filesChanged.postValue(-1L)
            }

            lastFilesChanged.value = it
        }
    }

    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {

        // Other results, such as Loading, fall into the empty branch and leave only the white
        // background.
        when (loadingResult.value) {
            null -> LoadingSpinner()
            is LoadingResult.LoadingPercentage -> PercentageLoadingSpinner(
                (loadingResult.value as LoadingResult.LoadingPercentage).percentage,
                "Note: finding duplicates might take a long time"
            )
            is LoadingResult.Success<*> -> {

                // Unchecked cast: Success is assumed to always carry a DuplicateFilesListUiModel
                // here.
                val loading = (loadingResult.value as LoadingResult.Success<DuplicateFilesListUiModel>)

                Column(modifier = Modifier) {

                    DefaultToolbar(onBackClicked = { navController.popBackStack() }, null)

                    // weight(1f) makes the list take the height left over, keeping the delete
                    // button below it.
                    LazyColumn(Modifier.weight(1f)) {

                        stickyHeader {

                            duplicateFilesListStickyHeader()

                        }

                        // Rows are addressed by index, and that same index is what onFileChecked
                        // reports to the view model.
                        items(loading.data.checkableFiles.size) {  index ->

                            val file = loading.data.checkableFiles[index]
                            // Headers only split runs of adjacent equal hashes: hashes A, A, B put
                            // a header before rows 0 and 2, so a group stays together only while
                            // the list keeps equal hashes next to each other.
                            val prev = if (index > 0) loading.data.checkableFiles[index - 1] else null

                            // A header starts every group of files sharing the same hash
                            if (prev == null || file.hash != prev.hash) {

                                SectionHeader()
                            }

                            FileRow(
                                item = file.checkableFile,
                                onRowClicked = {
                                    navController.navigate(DuplicateFilesListFragmentDirections.actionDuplicateFilesListFragmentToFileDetailsBottomSheetFragment(file.checkableFile.fileResult))
                                },
                                onFileChecked = {
                                    viewModel.onFileChecked(index, it)
                                }
                            )
                        }
                    }

                    // The count comes from viewModel.getSelectedFiles(), while the enabled flag comes
                    // from the emitted UI model.
                    PrimaryButton(
                        text = "Delete ${viewModel.getSelectedFiles().size} selected file(s)",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        enabled = loading.data.deleteButtonEnabled
                    ) {
                        // Uses the confirmDeleteFiles action, passing the selection as read when
                        // the button is pressed.
                        navController.navigate(
                            DuplicateFilesListFragmentDirections.confirmDeleteFiles(
                                FileResultList(viewModel.getSelectedFiles())
                            )
                        )
                    }

                }
            }
            else -> {}
        }
    }
}

/**
 * Fixed caption drawn above each group of files that share a hash.
 */
@Composable
private fun SectionHeader() {
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = "The following files are duplicates")
    }
}
