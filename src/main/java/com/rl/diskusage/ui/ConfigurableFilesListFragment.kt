/*
 * Shows the configurable file list as a Compose page inside a fragment, driven by the
 * GenericFileFinderOptions passed as navigation arguments. onCreateView logs a screen event and
 * gets a fragment-scoped list view model and an activity-scoped view model. It then listens for
 * replacement options sent back under the "search_options" result key and renders
 * ConfigurableFilesListPage with both view models and the nav controller.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.rl.diskusage.R
import com.rl.diskusage.core.ui.DefaultViewModelFactory
import com.rl.diskusage.domain.GenericFileFinderOptions
import com.rl.diskusage.domain.util.AnalyticsUtil
import com.rl.diskusage.ui.style.LightColors

class ConfigurableFilesListFragment : Fragment(R.layout.configurablefileslist_activity) {

    lateinit var viewModel: ConfigurableFilesListViewModel
    lateinit var activityViewModel: MainActivityViewModel
    val args: ConfigurableFilesListFragmentArgs by navArgs()

    @ExperimentalFoundationApi
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AnalyticsUtil.track(requireContext(), "event_screen_configfiles", bundleOf(Pair("title", args.options.title)))
        // The view model is built eagerly as the factory argument each time this runs.
        // ViewModelProvider only asks the factory when this fragment's store has no instance yet,
        // so a kept instance keeps its earlier options.
        viewModel = ViewModelProvider(
            this,
            DefaultViewModelFactory(ConfigurableFilesListViewModel(requireActivity().application, args.options))
        ).get(ConfigurableFilesListViewModel::class.java)

        // This one is scoped to the activity, so fragments asking with the same activity share one
        // instance.
        activityViewModel = ViewModelProvider(requireActivity(), DefaultViewModelFactory(MainActivityViewModel())).get(MainActivityViewModel::class.java)

        setFragmentResultListener("search_options") { requestKey, bundle ->
            Log.d("Test", "new options: " + bundle.getParcelable<GenericFileFinderOptions>("options"))
            // The !! throws if the result bundle carries no "options" value.
            viewModel.onOptionsChanged(bundle.getParcelable("options")!!)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(colors = LightColors) {
                    // This resolves to the View extension on the enclosing ComposeView, which
                    // finds the controller through the parent views, so it needs the view to be
                    // attached.
                    val navController = findNavController()
                    ConfigurableFilesListPage(navController, viewModel, activityViewModel)
                }
            }
        }
    }
}
