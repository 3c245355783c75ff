/*
 * Wraps a click action so that taps arriving within 600 ms of the last accepted tap are dropped.
 */
package com.rl.diskusage.ui.util

import android.os.SystemClock
import android.view.View

internal class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(view: View) {
        // mis-clicking prevention, using threshold of 600 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < MIN_CLICK_INTERVAL) return
        // Time is stored only for accepted taps, so taps at 0, 400 and 700 ms run at 0 and 700.
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
    companion object {
        private const val MIN_CLICK_INTERVAL = 600L
    }
}
