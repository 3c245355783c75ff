/*
 * Animates a ProgressBar by setting its progress on each animation frame, interpolated between the
 * two given values.
 */
package com.rl.diskusage.core.ui

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Moves the bar's progress from one value to another.
 */
class ProgressBarAnimation(private val progressBar: ProgressBar, private val from: Float, private val to: Float) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        // For example, from 20 to 80 at interpolatedTime 0.5 gives 50; toInt truncates any
        // fraction.
        progressBar.progress = (from + (to - from) * interpolatedTime).toInt()
    }
}
