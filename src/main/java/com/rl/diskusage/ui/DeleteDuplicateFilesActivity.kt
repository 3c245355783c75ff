/*
 * Shows the duplicate files found among the files passed in the launching intent, and links to a
 * deletion screen. onCreate passes the intent's file list to a view model and observes its loading
 * state to swap a progress bar for the list content. It then calls viewModel.onCreate to start
 * loading, after the observer is registered. Tapping a row only records that file in the view
 * model. onActivityResult later uses the recorded file to launch DeleteFilesActivity with request
 * code 2, and any return for code 2 makes the view model reload the list.
 */
package com.rl.diskusage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rl.diskusage.R
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.ui.DefaultViewModelFactory
import com.rl.diskusage.domain.model.FileResult

class DeleteDuplicateFilesActivity : AppCompatActivity() {

    private lateinit var viewModel: DeleteDuplicateFilesViewModel

    companion object {
        /**
         * The list is wrapped in an ArrayList because putParcelableArrayListExtra requires one.
         * The "extra_files" key must match the key read in onCreate.
         */
        fun getStartIntent(context: Context, fileList: List<FileResult>): Intent {
            return Intent(context, DeleteDuplicateFilesActivity::class.java,
                ).apply {
                    putParcelableArrayListExtra("extra_files", ArrayList(fileList))
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.deleteduplicatefiles_activity)

        // This is null if the intent has no "extra_files" entry, and it is passed to the view
        // model unchanged.
        val files = intent.getParcelableArrayListExtra<FileResult>("extra_files")
        viewModel = ViewModelProvider(this,
            DefaultViewModelFactory(DeleteDuplicateFilesViewModel(application, files))).get(DeleteDuplicateFilesViewModel::class.java)
        viewModel.deleteDuplicateFilesObservable.observe(this,
            Observer {state ->
                when(state){
                    is LoadingResult.Loading -> {
                        findViewById<ProgressBar>(R.id.deleteduplicatefiles_loadingview).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.deleteduplicatefiles_content).visibility = View.GONE
                    }
                    is LoadingResult.Success -> {
                        findViewById<ProgressBar>(R.id.deleteduplicatefiles_loadingview).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.deleteduplicatefiles_content).visibility = View.VISIBLE
                        val duplicates = state.data
                        val listview = findViewById<RecyclerView>(R.id.deleteduplicatefiles_listview)
                        // Each Success state builds a new layout manager and adapter, so a reload
                        // after deletion replaces the whole list. The click lambda ignores the row
                        // position.
                        listview.layoutManager = LinearLayoutManager(this)
                        listview.adapter =
                            DeleteDuplicateFilesAdapter(duplicates) { file, _ ->
                                viewModel.onFileSelected(file)
                            }
                    }
                    is LoadingResult.Error -> {}
                }
            }
        )
        viewModel.onCreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The recorded selectedFile is used only when request code 1 returns RESULT_OK. If no row
        // was tapped, selectedFile is null and nothing is launched.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            viewModel.selectedFile?.let { selectedFile ->
                // start delete files activity, wait for result, so we can refresh the list
                val intent = DeleteFilesActivity.getStartIntent(application, listOf(selectedFile))
                startActivityForResult(intent, 2)
            }
        }else if(requestCode == 2){
            // DeleteFilesActivity returned, refresh the list
            viewModel.onFilesDeleted()
        }

    }
}
