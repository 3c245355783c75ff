/*
 * Shows the result of deleting a given list of files and closes when a button is tapped. onCreate
 * logs a Firebase screen-view event, builds the view model from the files in the intent, and
 * observes its state. While loading, only the progress bar is visible. On Success the content is
 * shown and DeleteFilesViewbinder fills it with the data. No result code is set here, which fits
 * DeleteDuplicateFilesActivity reloading on any return for request code 2.
 */
package com.rl.diskusage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.rl.diskusage.R
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.ui.DefaultViewModelFactory
import com.rl.diskusage.domain.model.DeleteFilesResult
import com.rl.diskusage.domain.model.FileResult

class DeleteFilesActivity : AppCompatActivity() {

    private lateinit var viewModel: DeleteFilesViewModel

    companion object {
        /**
         * The "extra_files" key and the ArrayList wrapping must match the read in onCreate.
         */
        fun getStartIntent(context: Context, files: List<FileResult>): Intent {
            return Intent(context, DeleteFilesActivity::class.java,
                ).apply {
                    putParcelableArrayListExtra("extra_files", ArrayList(files))
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.deletefiles_activity)
        overridePendingTransition(0, 0) //disable enter and exit transition animation
        FirebaseAnalytics.getInstance(this).logEvent("screen_deletefiles_view", null)
        val files = intent.getParcelableArrayListExtra<FileResult>("extra_files")
        // The factory is given a view model built with this intent's files. All visibility changes
        // then come from the observer below.
        viewModel = ViewModelProvider(this,
            DefaultViewModelFactory(DeleteFilesViewModel(application, files))).get(DeleteFilesViewModel::class.java)
                viewModel.deleteFilesObservable.observe(this,
                    Observer {state ->
                        when(state){
                            is LoadingResult.Loading -> {
                               findViewById<ProgressBar>(R.id.deletefiles_loadingview).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.deletefiles_content).visibility = View.GONE
                            }
                            is LoadingResult.Success -> {
                                findViewById<ProgressBar>(R.id.deletefiles_loadingview).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.deletefiles_content).visibility = View.VISIBLE
                                // A new DeleteFilesViewbinder is created for each Success state
                                // and given this activity and the state's data.
                                DeleteFilesViewbinder().invoke(this, state.data)
                            }
                            is LoadingResult.Error -> {}
                        }
                    }
                )

        // The close button only calls finish. It is wired whatever the load state is, so the
        // screen can be left while loading.
        findViewById<MaterialButton>(R.id.deletefilesresult_close).setOnClickListener { finish() }
    }
}
