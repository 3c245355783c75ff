/*
 * Hosts onboarding as a Compose view and turns view-model events into navigation. A back press on
 * the first page launches completeOnboarding in the view model's scope. On any other page it
 * writes the previous page index into savedState. Navigation events open the tabbar destination,
 * and page events finish the activity; both collectors run in the fragment's lifecycleScope.
 */
package com.rl.diskusage.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.rl.diskusage.R
import com.rl.diskusage.ui.onboarding.viewmodel.OnboardingViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import theme.UdtTheme

class OnboardingFragment : BaseFragment() {

    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            if (viewModel.selectedPage.value == 0) {
                viewModel.viewModelScope.launch {
                    completeOnboarding(viewModel)
                }
            } else {
                // Example: on page 2 this stores 1 under selectedPage.
                viewModel.savedState["selectedPage"] = viewModel.selectedPage.value - 1
            }
        }

        lifecycleScope.launch {
            viewModel.navigationEvents.collect {
                val action = ActionOnlyNavDirections(R.id.navigateTabbar)
                findNavController().navigate(action)
            }
        }

        lifecycleScope.launch {
            viewModel.pageEvents.collect {
                requireActivity().finish()
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed rather than when the
            // view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                UdtTheme {
                    OnboardingScaffold(
                        isTablet = viewModel.isTablet,
                        isLandscape = viewModel.isLandscape
                    ) {
                        OnboardingContent(fragment = this@OnboardingFragment)
                    }
                }
            }
        }
    }
}
