/*
 * Shows the first tutorial layout and links onward. onCreate inflates it, fetches the
 * activity-scoped view model, then wires one link to MainActivity and one to Tutorial2Activity.
 * The companion builds explicit start Intents.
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

class Tutorial1Activity : AppCompatActivity() {

    private lateinit var viewModel : Tutorial1ViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tutorial1_activity)

        // ViewModelProvider returns the instance already in this activity's store (for example
        // after a rotation) and asks the factory only when none exists.
        viewModel = Tutorial1ViewModel(application).let {
            ViewModelProvider(this,DefaultViewModelFactory(it)).get(Tutorial1ViewModel::class.java)
        }




        // This screen is not finished, so Back returns to it.
        findViewById<TextView>(R.id.navigate_to_mainoverview).setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
        }

        findViewById<TextView>(R.id.navigate_to_tutorial2).setOnClickListener {
            startActivity(Intent(this,Tutorial2Activity::class.java))
        }


    }



    companion object {
        fun getStartIntent(context: Context) : Intent {
            return Intent(context,Tutorial1Activity::class.java)
        }

        fun getEmptyStartIntent(context: Context) : Intent {
            return Intent(context,Tutorial1Activity::class.java)
        }
    }

}
