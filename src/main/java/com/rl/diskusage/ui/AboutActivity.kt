/*
 * Shows the about screen from its layout, with an Up arrow in the action bar and a title set in
 * code. The view model comes from the shared factory, and any menu selection closes the activity.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.rl.diskusage.R
import com.rl.diskusage.core.ui.DefaultViewModelFactory

class AboutActivity : AppCompatActivity() {

  private lateinit var viewModel: AboutViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.about_activity)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    title = "About"

    viewModel = ViewModelProvider(this, DefaultViewModelFactory(AboutViewModel(application))).get(AboutViewModel::class.java)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    finish()
    return true
  }
}
