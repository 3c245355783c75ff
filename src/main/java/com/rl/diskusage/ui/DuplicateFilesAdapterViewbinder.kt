/*
 * Fills one duplicate-group row: a "- name" line for each file, plus a size line built from the
 * first file's size with BytesSpaceFormatter.
 */
package com.rl.diskusage.ui

import android.view.View
import android.widget.TextView
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.DuplicateFileEntry
import com.rl.diskusage.ui.formatter.BytesSpaceFormatter

object DuplicateFilesAdapterViewbinder {

    fun bind(itemView: View, data: DuplicateFileEntry, currentPosition: Int, onClickListener: ((DuplicateFileEntry, position: Int) -> Unit)) {

        itemView.findViewById<TextView>(R.id.duplicatefileentry_names).text =
            data.duplicateFiles.joinToString("\n") { "- ${it.name}" }

        itemView.findViewById<TextView>(R.id.duplicatefileentry_size).text =
            "Each of these files takes " + BytesSpaceFormatter().invoke(data.duplicateFiles[0].size)

        // Set again on every bind, so a recycled row reports its current entry and position.
        itemView.setOnClickListener { onClickListener.invoke(data, currentPosition) }
    }
}
