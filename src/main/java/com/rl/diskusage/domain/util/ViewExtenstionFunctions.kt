package com.rl.diskusage.domain.util

import android.view.View

// Ignores further clicks until skipDurationMillis has passed since the last handled one.
fun View.onSingleClick(skipDurationMillis: Long = 750L, action: () -> Unit) {
    // Each call captures its own flag, so separate views do not block each other.
    var isEnabled = true
    this.setOnClickListener {
        if (isEnabled) {
            action()
            isEnabled = false
            this.postDelayed({ isEnabled = true }, skipDurationMillis)
        }
    }
}
