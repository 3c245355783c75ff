/*
 * Second tutorial screen. onCreate inflates tutorial2_activity, gets its view model through
 * ViewModelProvider, and wires links that open MainActivity or Tutorial3Activity. The companion
 * helpers return explicit Intents that target this class.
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

class Tutorial2Activity : AppCompatActivity() {

    private lateinit var viewModel : Tutorial2ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tutorial2_activity)

        // On recreation the provider reuses the stored Tutorial2ViewModel, so the one built here
        // reaches the factory only on first creation.
        viewModel = Tutorial2ViewModel(application).let {
            ViewModelProvider(this,DefaultViewModelFactory(it)).get(Tutorial2ViewModel::class.java)
        }



        findViewById<TextView>(R.id.navigate_to_mainoverview).setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
        }

        // Opening the next page stacks it above this one rather than replacing it.
        findViewById<TextView>(R.id.navigate_to_tutorial3).setOnClickListener {
            startActivity(Intent(this,Tutorial3Activity::class.java))
        }


    }


    companion object {
        fun getStartIntent(context: Context) : Intent {
            return Intent(context,Tutorial2Activity::class.java)
        }

        fun getEmptyStartIntent(context: Context) : Intent {
            return Intent(context,Tutorial2Activity::class.java)
        }
    }

}
