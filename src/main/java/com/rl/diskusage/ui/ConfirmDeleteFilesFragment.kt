/*
 * Shows a bottom-sheet confirmation before deleting a list of files and, once confirmed, hands
 * that list to the deletion screen. onCreateView sets up the ViewModel, starts the ads SDK and
 * begins loading an interstitial, whose result lands in mInterstitialAd through a callback. It
 * then returns a Compose page. That page's Cancel button pops the back stack, and its Confirm
 * button collects ShowPredeleteInterstitalUseCase to decide whether the ad is shown before
 * navigateDeleteFragment runs. setUpViews holds a view-based setup that binds layout ids.
 */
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
import androidx.navigation.fragment.navArgs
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
import com.rl.diskusage.ui.style.LightColors
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.rl.diskusage.ui.style.fontFamily
import com.rl.diskusage.ui.style.headerStyle
import com.rl.diskusage.ui.views.PrimaryButton

/**
 * The file list arrives through navigation arguments and is read only when navigating on or in
 * setUpViews.
 */
class ConfirmDeleteFilesFragment : BottomSheetDialogFragment() {

    /**
     * Reading this before the fragment has its arguments makes navArgs throw an
     * IllegalStateException.
     */
    val args: ConfirmDeleteFilesFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView and in setUpViews; reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ConfirmDeleteFilesFragmentViewModel

    /**
     * Stays null until the load callback succeeds, so a confirm tap that comes before the load
     * finishes navigates without an ad.
     */
    var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before the dialog is created, which is why this runs in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @ExperimentalFoundationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // ViewModelProvider only asks the factory for an instance when none is stored for this
        // fragment, so on recreation the stored ViewModel is returned.
        viewModel = ViewModelProvider(
            this,
            DefaultViewModelFactory(
                ConfirmDeleteFilesFragmentViewModel(
                    requireActivity().application
                )
            )
        ).get(ConfirmDeleteFilesFragmentViewModel::class.java)

        // The completion listener is empty, and the load below does not wait for initialization to
        // finish.
        MobileAds.initialize(requireContext()) {}

        // Loading is asynchronous and only onAdLoaded is overridden, so a failed load leaves
        // mInterstitialAd null and confirming skips the ad.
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

        // The root view is a ComposeView, so this path inflates no XML layout.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(
                    colors = LightColors
                ) {
                    // The NavController of the activity's main_content host, which Cancel uses to
                    // pop this sheet.
                    val navController = Navigation.findNavController(requireActivity(), R.id.main_content)
                    ConfirmDeleteFilesPage(
                        navController = navController,
                        viewModel = viewModel,
                        onConfirmClicked = {
                            lifecycleScope.launch {
                                // Collection runs in the fragment's lifecycleScope and is
                                // cancelled with it. Each emission makes the show-or-navigate
                                // decision below.
                                ShowPredeleteInterstitalUseCase().invoke().collect { dataState ->
                                    Log.d(
                                        "Test",
                                        "Should show predelete interstitial: ${dataState.data.shouldShowPredeleteInterstitial} $mInterstitialAd"
                                    )
                                    // Show the interstitial first and navigate once it is dismissed
                                    if (dataState.data.shouldShowPredeleteInterstitial && mInterstitialAd != null && AdUtil.shouldShowAd()) {
                                        // For example, if the flag is true, the ad has loaded and
                                        // AdUtil.shouldShowAd() returns true, the ad is shown. If
                                        // any of the three is false, the code navigates straight
                                        // away.
                                        mInterstitialAd?.show(requireActivity())
                                        // The dismissal callback is attached right after show(),
                                        // and navigation waits until the user closes the ad.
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

    /**
     * Only calls super; the Compose path needs no work after the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Repeats the ViewModel and ad setup of onCreateView, then fills the files text view and makes
     * cancel call dismiss().
     */
    fun setUpViews() {
        viewModel = ViewModelProvider(
                this,
                DefaultViewModelFactory(
                    ConfirmDeleteFilesFragmentViewModel(
                        requireActivity().application
                    )
                )
            ).get(ConfirmDeleteFilesFragmentViewModel::class.java)

        // Each file becomes one line starting with "- ": files named a.txt and b.jpg give "-
        // a.txt" and "- b.jpg" on separate lines.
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
                // dismiss() closes the bottom sheet dialog rather than popping it through the
                // NavController.
                setOnClickListener { dismiss() }
            }
    }

    /**
     * Called directly when no ad is shown, or from the ad's dismissal callback.
     */
    internal fun navigateDeleteFragment() {
        // The selected files go on as a new FileResultList holding the same fileResults list from
        // the arguments. The action pops this sheet (popUpTo in the navigation graph).
        findNavController().navigate(
            ConfirmDeleteFilesFragmentDirections
                .actionConfirmDeleteFilesFragmentToDeleteFilesFragment(
                    FileResultList(
                        args.files.fileResults
                    )
                )
        )
    }
}

/**
 * Stateless page that draws a header and then a row holding Cancel and Confirm. Navigation and the
 * delete flow are left to the NavController and the callback it is given.
 */
@ExperimentalFoundationApi
@Composable
fun ConfirmDeleteFilesPage(
    navController: NavController,
    viewModel: ConfirmDeleteFilesFragmentViewModel,
    onConfirmClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Left-aligned by the Column, but the text is centred within its own lines when it wraps.
        Text(
            text = "Are you sure you want to delete the following files?",
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            style = headerStyle
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Both buttons have weight 1, so they share the row width equally after the 16dp
            // spacer between them.
            PrimaryButton("Cancel", modifier = Modifier.weight(1.0f), onClick = { navController.popBackStack() })
            Spacer(Modifier.width(16.dp))
            // Calls the fragment's lambda, which runs the interstitial check and then navigates.
            PrimaryButton("Confirm", modifier = Modifier.weight(1.0f), onClick = { onConfirmClicked() })
        }
    }
}
