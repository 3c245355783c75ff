/*
 * Runs the settings screen: it shows a progress bar while the settings load, then a form with a
 * user-name field, a dark-mode switch and a save button. Each edit is forwarded to
 * SettingsViewModel, which keeps the working copy. The save button asks the view model to persist
 * that copy. The activity watches two LiveData streams, one for loading and one for saving, and
 * both switch between the same progress bar and content views.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.rl.diskusage.R
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.ui.DefaultViewModelFactory
import com.rl.diskusage.domain.model.UserSettings

class SettingsActivity : AppCompatActivity() {
    lateinit var viewModel: SettingsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // ViewModelProvider keeps one view model per activity scope, so a recreated activity gets
        // the instance that already exists and its loaded state.
        viewModel = ViewModelProvider(this, DefaultViewModelFactory(SettingsViewModel(this.application))).get(
            SettingsViewModel::class.java)
        viewModel.settingsObservable.observe(this, Observer { result ->
            when(result){
                is LoadingResult.Loading -> {
                    // While loading, only the progress bar is visible, so the form cannot be
                    // edited before its values arrive.
                    findViewById<ProgressBar>(R.id.settings_loadingview).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.settings_content).visibility = View.GONE
                }
                is LoadingResult.Error -> {

                }
                is LoadingResult.Success -> {
                    findViewById<ProgressBar>(R.id.settings_loadingview).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.settings_content).visibility = View.VISIBLE
                    // The listeners are attached before SettingsViewbinder fills the fields.
                    // Filling the user-name field therefore runs afterTextChanged, which copies
                    // the shown name back into viewModel.userSettings.
                    findViewById<EditText>(R.id.usersettings_username).addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(sequence: Editable?) {
                                viewModel.afterUserNameChanged(sequence.toString())
                            }
                            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }
                            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) { }
                        })
                    // The view model copies each change into userSettings. Nothing is written to
                    // storage until save is pressed.
                    findViewById<Switch>(R.id.usersettings_darkmode).setOnCheckedChangeListener { _, isChecked -> viewModel.onDarkmodeChanged(isChecked) }
                    // This overwrites the form with the settings carried by this Success result.
                    SettingsViewbinder().invoke(this, result.data)
                    findViewById<TextView>(R.id.usersettings_save).setOnClickListener { viewModel.save() }
                }
                else -> { }
            }
        })

        // This observer reports the progress of a save that viewModel.save() starts.
        viewModel.settingsSavedObservable.observe(this, Observer { result ->
            when(result){
                is LoadingResult.Loading -> {
                    findViewById<ProgressBar>(R.id.settings_loadingview).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.settings_content).visibility = View.GONE
                }
                is LoadingResult.Error -> {
                    findViewById<ProgressBar>(R.id.settings_loadingview).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.settings_content).visibility = View.VISIBLE
                }
                is LoadingResult.Success -> {
                    // A successful save closes the screen. Loading only hides the content, and
                    // Error shows it again, so the save can be retried.
                    finish()
                }
                else -> { }
            }
        })
        // Called after both observers are registered, once per view model: a recreated activity
        // (a rotation) keeps the loaded settings and the unsaved edits.
        if (viewModel.settingsObservable.value == null) viewModel.onCreate()
    }
}
