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
import com.rl.diskusage.ui.style.lightColors

class StorageOptionsFragment : Fragment() {

    val args: StorageOptionsFragmentArgs by navArgs()

    lateinit var viewModel: StorageOptionsViewModel

    private var billingClient: BillingClient? = null
    private var skuDetails: SkuDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, including when the fragment comes back from the back stack,
        // so the screen event can be logged more than once per visit.
        AnalyticsUtil.track(requireContext(), "event_screen_storageoptions", bundleOf())
        // get returns the StorageOptionsViewModel already held for this fragment if one exists.
        // The factory and its new instance are only used when none is stored.
        viewModel = ViewModelProvider(
            this,
            DefaultViewModelFactory(
                StorageOptionsViewModel(
                    requireActivity().application,
                    args.storage
                )
            ))
            .get(StorageOptionsViewModel::class.java)
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(colors = lightColors) {
                    // Looked up from the ComposeView's view tree, so the view must sit under a
                    // NavHost. Content composes only once the view is attached.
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
        // Reloads on every resume, so the amount is refreshed after returning from a screen opened
        // from here.
        viewModel.loadAmountDeleted()
    }
}
