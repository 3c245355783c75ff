/*
 * Shows the general usage screen from its layout and attaches a GeneralUsageInfoViewModel built
 * from the application; the companion supplies explicit intents for starting it.
 */
package com.rl.diskusage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.rl.diskusage.R
import com.rl.diskusage.core.ui.DefaultViewModelFactory

class GeneralUsageInfoActivity : AppCompatActivity() {
    private lateinit var viewModel: GeneralUsageInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.generalusageinfo_activity)
        // The factory is consulted only when no view model is stored yet, so after a configuration
        // change the retained instance is returned instead.
        viewModel = ViewModelProvider(
            this,
            DefaultViewModelFactory(
                GeneralUsageInfoViewModel(this.application)
            )
        )
            .get(GeneralUsageInfoViewModel::class.java)
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, GeneralUsageInfoActivity::class.java)
        }

        /**
         * Builds the same intent as getStartIntent, with no extras.
         */
        fun getEmptyStartIntent(context: Context): Intent {
            return Intent(context, GeneralUsageInfoActivity::class.java)
        }
    }
}
