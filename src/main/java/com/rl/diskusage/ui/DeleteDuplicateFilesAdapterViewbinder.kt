/*
 * Fills one duplicate-file row: it shows the file name after a fixed "namevalue = " prefix and
 * sets a row click that reports the file and its position.
 */
package com.rl.diskusage.ui

import android.view.View
import android.widget.TextView
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.FileResult

object DeleteDuplicateFilesAdapterViewbinder {
    fun bind(itemView: View,
             data: FileResult, currentPosition: Int,
             onClickListener: (FileResult, Int) -> Unit ) {
            itemView.findViewById<TextView>(R.id.fileresult_name).text = "namevalue = ${data.name}"

            itemView.setOnClickListener{
                onClickListener(data, currentPosition)
            }
        }
    }
