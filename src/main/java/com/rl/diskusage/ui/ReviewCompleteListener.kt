/*
 * Singleton Play Core completion callback that only writes a debug log entry when a task finishes.
 */
package com.rl.diskusage.ui

import android.util.Log
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

internal object ReviewCompleteListener : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        // Runs on completion without reading the task's result or error.
        Log.d("Test", "Complete success")
    }
}
