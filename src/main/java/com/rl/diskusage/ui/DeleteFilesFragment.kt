/*
 * Shows a dialog that deletes the files passed in its navigation arguments and then reports the
 * outcome. onViewCreated takes the file list from the arguments and builds a
 * DeleteFilesFragmentViewModel, whose LiveData runs the deletion, then observes it. While loading,
 * a progress bar replaces the content. On success the content returns, the activity-scoped
 * MainActivityViewModel is told files changed, DeleteFilesViewbinder writes the result text, and
 * the dialog dismisses itself when the Lottie animation ends. Tapping the content closes it
 * sooner, and onResume clears the window background.
 */
package com.rl.diskusage.ui

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.rl.diskusage.R
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.ui.DefaultViewModelFactory

class DeleteFilesFragment : DialogFragment() {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DeleteFilesFragmentViewModel
    /**
     * Scoped to the host activity, so it is the same instance the activity gets from its own
     * ViewModelProvider.
     */
    private lateinit var activityViewModel: MainActivityViewModel

    /**
     * navArgs decodes the fragment's arguments through DeleteFilesFragmentArgs.fromBundle on first
     * access.
     */
    private val args: DeleteFilesFragmentArgs
            by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflater.inflate(R.layout.deletefiles_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_deletefiles_view", null)

        // setup view model
        val files = args.files.fileResults
        // A new view model is built on every call, but the provider returns the instance already
        // stored for this fragment if there is one, so after recreation the earlier deletion keeps
        // being observed.
        viewModel = ViewModelProvider(this, DefaultViewModelFactory(
            DeleteFilesFragmentViewModel(requireActivity().application, files))).get(DeleteFilesFragmentViewModel::class.java)
        // Passing requireActivity() as owner is what lets notifyFilesChanged reach the activity's
        // copy.
        activityViewModel = ViewModelProvider(requireActivity(), DefaultViewModelFactory(MainActivityViewModel())).get(MainActivityViewModel::class.java)

        // Each LoadingResult toggles between the progress bar and the content container.
        viewModel.deleteFilesObservable.observe(this) { result ->
            if(result is LoadingResult.Loading) {
                this.view?.findViewById<ProgressBar>(R.id.deletefiles_loadingview)!!.visibility = View.VISIBLE
                this.view?.findViewById<LinearLayout>(R.id.deletefiles_content)!!.visibility = View.GONE
            }
            else if(result is LoadingResult.Success) {
                this.view?.findViewById<ProgressBar>(R.id.deletefiles_loadingview)!!.visibility = View.GONE
                this.view?.findViewById<LinearLayout>(R.id.deletefiles_content)!!.visibility = View.VISIBLE

                // notify the main activity that files changed, but only if deleting succeeded:
                Log.d("Test", "Delete files Fragment - set result")
                // Runs on each Success delivered to this observer.
                activityViewModel.notifyFilesChanged()

                val viewbinder = DeleteFilesViewbinder()
                viewbinder(requireActivity(), result.data)
                // On each Success a listener is added, and it dismisses only while resumed, so an
                // animation that ends while the dialog is paused leaves it open.
                this.view?.findViewById<LottieAnimationView>(R.id.animation_view)!!.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) { }
                    override fun onAnimationEnd(animation: Animator?) {
                        if(isResumed) {
                            dismiss()
                        }
                    }
                    override fun onAnimationCancel(animation: Animator?) { }
                    override fun onAnimationRepeat(animation: Animator?) { }
                })
            }
            else if(result is LoadingResult.Error) {
            }
        }

        // Lets the user close the dialog without waiting for the animation.
        this.view?.findViewById<LinearLayout>(R.id.deletefiles_content)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
    }
}
