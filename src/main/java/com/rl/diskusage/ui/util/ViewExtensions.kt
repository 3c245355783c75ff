/*
 * Lets a view take a click block wrapped in OnSingleClickListener.
 */
package com.rl.diskusage.ui.util

import android.view.View

fun View.onClick(block: () -> Unit) = setOnClickListener(OnSingleClickListener(block))
