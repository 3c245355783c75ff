/*
 * Hosts the main screen, inflating main_activity through the constructor and attaching a
 * MainActivityViewModel.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.rl.diskusage.R
import com.rl.diskusage.core.ui.DefaultViewModelFactory

class MainActivity : AppCompatActivity(R.layout.main_activity) {
    private lateinit var viewModel: MainActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate, which inflates the layout, or the views
        // would use the previous theme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        // Null-safe because the theme may supply no action bar.
        supportActionBar?.hide()

        viewModel = ViewModelProvider(
            this,
            DefaultViewModelFactory(
                MainActivityViewModel()
            )
        ).get(MainActivityViewModel::class.java)
    }
}
