/*
 * Welcome screen that either skips straight to MainActivity or collects first-run settings.
 * welcomeObservable drives the UI: Loading shows the progress bar, Success with hasShownWelcome
 * leaves at once, and any other Success reveals the form and wires the username, dark-mode and
 * save controls to the view model. Saving reports back through settingsSavedObservable, whose
 * Success also opens MainActivity and closes this screen. Two links to MainActivity and
 * Tutorial1Activity are wired independently of either observable.
 */
package com.rl.diskusage.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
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

class WelcomeActivity : AppCompatActivity() {


    lateinit var viewModel : WelcomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.welcome_activity)

        viewModel = WelcomeViewModel(application).let { ViewModelProvider(this,DefaultViewModelFactory(it)).get(WelcomeViewModel::class.java) }

        viewModel.welcomeObservable.observe(this, Observer { result ->
            if(result is LoadingResult.Loading) {
                findViewById<ProgressBar>(R.id.welcome_loadingview).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.welcome_content).visibility = View.GONE
            }
            else if(result is LoadingResult.Success) {
                // finish removes this screen so Back cannot return to it, and return@Observer
                // skips wiring the form.
                if(result.data.hasShownWelcome) {
                    startActivity(Intent(this,MainActivity::class.java))
                    finish()
                    return@Observer
                }
                findViewById<ProgressBar>(R.id.welcome_loadingview).visibility = View.GONE
                findViewById<LinearLayout>(R.id.welcome_content).visibility = View.VISIBLE

                val userNameEntry = findViewById<EditText>(R.id.welcome_username)

                userNameEntry.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Every edit sends the whole current text; a null Editable would arrive as
                        // the string "null" through Kotlin's nullable toString.
                        viewModel.afterUserNameChanged(s.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }


                })



                // Each toggle is forwarded as it happens, separately from the save button.
                findViewById<Switch>(R.id.welcome_darkmodeswitch).setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onDarkmodeChanged(isChecked)
                }

                findViewById<Button>(R.id.welcome_save).setOnClickListener {
                    viewModel.save()
                }



            }
            else if(result is LoadingResult.Error) {
                //Nothing
            }
        })

        // Only Success reacts here; Loading or Error leave the form as it is.
        viewModel.settingsSavedObservable.observe(this, Observer { result ->
            if(result is LoadingResult.Success) {
                startActivity(Intent(this,MainActivity::class.java))
                finish()
            }
        })

        // These links keep this activity on the back stack, unlike the save and skip paths, which
        // finish it.
        findViewById<TextView>(R.id.navigateToMainoverview).setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
        }

        findViewById<TextView>(R.id.navigateToTutorial1).setOnClickListener {
            startActivity(Intent(this,Tutorial1Activity::class.java))
        }

    }
}
