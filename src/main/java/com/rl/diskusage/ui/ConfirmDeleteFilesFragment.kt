package com.rl.diskusage.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.rl.diskusage.R
import com.rl.diskusage.core.ui.DefaultViewModelFactory
import com.rl.diskusage.domain.model.FileResultList
import com.rl.diskusage.domain.usecase.ShowPredeleteInterstitalUseCase
import com.rl.diskusage.domain.util.AdUtil
import com.rl.diskusage.ui.style.lightColors
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConfirmDeleteFilesFragment : BottomSheetDialogFragment() {

    val args: ConfirmDeleteFilesFragmentArgs by navArgs()
    lateinit var viewModel: ConfirmDeleteFilesFragmentViewModel

    var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or the custom bottom
        // sheet theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @ExperimentalFoundationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The provider keeps one view model per fragment, so on recreation the stored instance is
        // returned and the freshly built one passed to the factory is dropped.
        viewModel = ViewModelProvider(
            this,
            DefaultViewModelFactory(
                ConfirmDeleteFilesFragmentViewModel(
                    requireActivity().application
                )
            )
        ).get(ConfirmDeleteFilesFragmentViewModel::class.java)

        // The load below starts without waiting for this initialization to complete.
        MobileAds.initialize(requireContext()) {}

        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    // The ad stays null until loading finishes, so a delete tapped before then
                    // navigates straight away without an ad.
                    mInterstitialAd = interstitialAd
                }
            }
        )

        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(
                    colors = lightColors
                ) {
                    // The nav controller comes from the activity's main_content host, not from
                    // this bottom sheet, so navigation runs on the activity's graph.
                    val navController = Navigation.findNavController(requireActivity(), R.id.main_content)
                    ConfirmDeleteFilesPage(
                        navController = navController,
                        viewModel = viewModel,
                        onDelete = {
                            lifecycleScope.launch {
                                // The check runs again for every state the use case emits, not
                                // only the first.
                                ShowPredeleteInterstitalUseCase().invoke().collect { dataState ->
                                    Log.d(
                                        "Test",
                                        "Should show predelete interstitial: ${dataState.data.shouldShowPredeleteInterstitial} $mInterstitialAd"
                                    )
                                    // Show the interstitial first and navigate once it is dismissed
                                    if (dataState.data.shouldShowPredeleteInterstitial && mInterstitialAd != null && AdUtil.shouldShowAd()) {
                                        mInterstitialAd?.show(requireActivity())
                                        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                                            override fun onAdDismissedFullScreenContent() {
                                                super.onAdDismissedFullScreenContent()
                                                navigateDeleteFragment()
                                            }
                                        }

                                    } else {
                                        navigateDeleteFragment()
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun sdf() {
        viewModel = ViewModelProvider(
                this,
                DefaultViewModelFactory(
                    ConfirmDeleteFilesFragmentViewModel(
                        requireActivity().application
                    )
                )
            ).get(ConfirmDeleteFilesFragmentViewModel::class.java)

        requireView()
            .findViewById<TextView>(R.id.confirmdeletefiles_files)
            .text = args.files.fileResults.joinToString(separator = "\n") { "- ${it.name}" }

        MobileAds.initialize(requireContext()) {}

        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitialAd = interstitialAd
                }
            }
        )

        requireView()
            .findViewById<MaterialButton>(R.id.confirmdeletefiles_confirm)
            .apply {
                setOnClickListener { }
            }

        requireView()
            .findViewById<MaterialButton>(R.id.confirmdeletefiles_cancel)
            .apply {
                setOnClickListener { dismiss() }
            }
    }

    internal fun navigateDeleteFragment() {
        // The selected files go on as a new FileResultList holding the same fileResults list from
        // the arguments.
        findNavController().navigate(
            ConfirmDeleteFilesFragmentDirections
                .actionConfirmDeleteFilesFragmentToDeleteFilesFragment(
                    FileResultList(
                        args.files.fileResults
                    )
                )
        )
        // This pop runs straight after the navigate call and acts on the back stack as it stands
        // then.
        findNavController().popBackStack()
    }
}
