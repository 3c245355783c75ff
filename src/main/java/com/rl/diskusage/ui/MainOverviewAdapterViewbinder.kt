/*
 * Fills one storage row with the name, the used, total and free sizes formatted by
 * MegabytesSpaceFormatter, an animated progress bar, a free-space percentage and a click handler.
 * It keeps no state and is called from each holder's bind, so every rebinding rewrites all fields.
 */
package com.rl.diskusage.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.rl.diskusage.R
import com.rl.diskusage.core.ui.ProgressBarAnimation
import com.rl.diskusage.domain.model.StorageOverviewWrapper
import com.rl.diskusage.domain.util.onSingleClick
import com.rl.diskusage.ui.formatter.MegabytesSpaceFormatter

object MainOverviewAdapterViewbinder {
    fun bind(
        itemView: View,
        data: StorageOverviewWrapper,
        currentPosition: Int,
        onClickListener: (StorageOverviewWrapper, Int) -> Unit
    ) {
        itemView.findViewById<TextView>(R.id.mainoverview_listitem_title).text =
            data.storage.name
        itemView.findViewById<TextView>(R.id.mainoverview_listitem_usedSpaceValue_text).text =
            MegabytesSpaceFormatter().invoke(data.storage.usedSpace)
        itemView.findViewById<TextView>(R.id.mainoverview_listitem_totalSpaceValue).text =
            MegabytesSpaceFormatter().invoke(data.storage.totalSpace)
        itemView.findViewById<TextView>(R.id.mainoverview_listitem_freeSpaceValue_text).text =
            MegabytesSpaceFormatter().invoke(data.storage.freeSpace)


        // Animates from 0 to data.progress over one second, so every rebind, a recycled row
        // included, restarts the fill from empty.
        val anim = ProgressBarAnimation(
            itemView.findViewById(R.id.mainoverview_listitem_storageFreeSpace_progressBar),
            0.0f,
            data.progress
        )
        anim.duration = 1000;
        itemView.findViewById<ProgressBar>(R.id.mainoverview_listitem_storageFreeSpace_progressBar)
            .startAnimation(anim)

        // Treats progress as a 0–100 value and shows its truncated complement: progress 37.8
        // becomes 37, giving "63%".
        itemView.findViewById<TextView>(R.id.mainoverview_listitem_storageFreeSpacePercentageValue_text).text =
            "${100 - data.progress.toInt()}%"

        itemView.findViewById<ProgressBar>(R.id.mainoverview_listitem_storageFreeSpace_progressBar).isEnabled =
            true

        // Passes the item with the position captured at bind time, not a later adapter position.
        itemView.onSingleClick {
            onClickListener(data, currentPosition)
        }
    }
}
