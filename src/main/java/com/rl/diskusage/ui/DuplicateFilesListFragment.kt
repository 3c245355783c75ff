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
import androidx.navigation.navArgs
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
import com.rl.diskusage.ui.style.lightColors
import kotlin.math.abs

class DuplicateFilesListFragment : Fragment(R.layout.duplicatefiles_fragment) {
    /**
     * Arguments are read lazily from the fragment's arguments on first access.
     */
    val args by navArgs<DuplicateFilesListFragmentArgs>()

    private lateinit var viewModel: DuplicateFilesListViewModel
    private lateinit var activityViewModel: MainActivityViewModel
    /**
     * Opts in to experimental Compose Foundation APIs used by the page.
     */
    @ExperimentalFoundationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AnalyticsUtil.track(requireContext(), "event_screen_duplicatefiles", bundleOf())

        // The ViewModel is scoped to this fragment and built for the storage passed in the
        // navigation arguments.
        viewModel = ViewModelProvider(this, DefaultViewModelFactory(DuplicateFilesListViewModel(requireActivity().application, args.storage)))
            .get(DuplicateFilesListViewModel::class.java)
        // Scoped to the activity, so filesChanged is shared with other fragments of the same
        // activity.
        activityViewModel = ViewModelProvider(requireActivity(), DefaultViewModelFactory(MainActivityViewModel()))
            .get(MainActivityViewModel::class.java)
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(lightColors) {
                    // `this` here is the ComposeView from apply, so the nav controller is looked
                    // up through that view's hierarchy.
                    DuplicateFilesListPage(navController = this.findNavController(), viewModel, activityViewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    /**
     * requireView() throws IllegalStateException if the fragment has no view yet, so this must run
     * after the view exists.
     */
    fun sdf() {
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

        val duplicateListAdapter = DuplicateFilesListAdapter(emptyList(), { file, _ ->
            findNavController().navigate(DuplicateFilesListFragmentDirections.actionDuplicateFilesListFragmentToFileDetailsBottomSheetFragment(file))
        }, { position, checked ->
            viewModel.onFileChecked(position, checked)
        })

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.duplicatefileslist_listview)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = duplicateListAdapter

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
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

            when (it) {
                is LoadingResult.Loading -> {
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_loadingview).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_content).visibility = View.GONE
                }
                is LoadingResult.LoadingPercentage -> {
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_loadingview).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_content).visibility = View.GONE
                    // Shows the value as given by the view model, followed by a percent sign.
                    requireView().findViewById<TextView>(R.id.duplicatefiles_percentage).text = "${it.percentage}%"
                }
                is LoadingResult.Success -> {
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_loadingview).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.duplicatefiles_content).visibility = View.VISIBLE

                    val deleteButton = requireView().findViewById<MaterialButton>(R.id.duplicatefileslist_delete)
                    // The view model decides whether deletion is allowed, through
                    // deleteButtonEnabled.
                    deleteButton.isEnabled = it.data.deleteButtonEnabled

                    val results = requireView().findViewById<TextView>(R.id.results)
                    results.text = "Found "+it.data.checkableFiles.size+" duplicate files"

                    duplicateListAdapter.setItems(it.data.checkableFiles)
                    // Rebinds every row for the new list of checkable files.
                    duplicateListAdapter.notifyDataSetChanged()
                }

            }
        }
        requireView().findViewById<MaterialButton>(R.id.duplicatefileslist_delete).setOnClickListener {
            // Sends the files selected at click time to the confirmation screen.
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
            private var lastTimeStamp = -1L
            override fun onChanged(lastUpdateTimeStamp: Long) {
                Log.d("Test", "onChanged: $lastUpdateTimeStamp")
                // Acts only on a timestamp different from the last one seen and not -1. For
                // example, 1000 arrives: reload, then -1 is posted and later ignored.
                // lastTimeStamp then becomes -1.
                if (lastTimeStamp != lastUpdateTimeStamp && lastUpdateTimeStamp != -1L) {
                    viewModel.onFilesDeleted()

                    val manager = ReviewManagerFactory.create(requireContext())
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { request2 ->
                        if (request2.isSuccessful) {
                            // We got the ReviewInfo object
                            val reviewInfo = request2.result
                            val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                            flow.addOnCompleteListener { _ ->
                                // The flow has finished; the result is only logged.
                                Log.d("Test", "Complete success")
                            }
                        } else {
                            // There was some problem, continue regardless of the result.
                            Log.d("Test", "fail "+request2.exception)
                        }
                    }

                    // Resets the shared value so a later observer, which LiveData hands the latest
                    // value, gets -1 rather than replaying the deletion. postValue delivers
                    // asynchronously, so this value comes through onChanged again.
                    activityViewModel.filesChanged.postValue(-1L)
                }
                lastTimeStamp = lastUpdateTimeStamp
            }
        })

        // Ads are shown only when the app hasn't been purchased
        val prefs = PreferenceHelper.defaultPrefs()
        // No stored value counts as not purchased, so ads are shown by default.
        val purchased = prefs.getBoolean("purchased", false)
        if (!purchased) {
            // The completion callback is empty, and the ad request below does not wait for it.
            MobileAds.initialize(requireActivity()) {}

            val adRequest = AdRequest.Builder().build()

            requireView().findViewById<AdView>(R.id.duplicatefileslist_adview).loadAd(adRequest)
        }
    }
}
