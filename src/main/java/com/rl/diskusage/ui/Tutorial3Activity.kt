/*
 * Third tutorial screen. onCreate inflates tutorial3_activity, obtains its view model through
 * ViewModelProvider, and hooks up links to MainActivity and Tutorial4Activity, using camel-case
 * view ids unlike the first two screens. The companion supplies explicit Intents.
 */
package com.rl.diskusage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.rl.diskusage.R
import com.rl.diskusage.core.ui.DefaultViewModelFactory

class Tutorial3Activity : AppCompatActivity() {

    private lateinit var viewModel : Tutorial3ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tutorial3_activity)

        // The factory is consulted only when this activity's store holds no Tutorial3ViewModel
        // yet.
        viewModel = Tutorial3ViewModel(application).let {
            ViewModelProvider(this,DefaultViewModelFactory(it)).get(Tutorial3ViewModel::class.java)
        }



        findViewById<TextView>(R.id.navigateToMainoverview).setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
        }

        findViewById<TextView>(R.id.navigateToTutorial4).setOnClickListener {
            startActivity(Intent(this,Tutorial4Activity::class.java))
        }


    }


    companion object {
        fun getStartIntent(context: Context) : Intent {
            return Intent(context,Tutorial3Activity::class.java)
        }

        /**
         * Returns the same bare Intent as getStartIntent; neither adds extras.
         */
        fun getEmptyStartIntent(context: Context) : Intent {
            return Intent(context,Tutorial3Activity::class.java)
        }
    }

}
