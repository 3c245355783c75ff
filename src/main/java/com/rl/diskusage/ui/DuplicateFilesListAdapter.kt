/*
 * Feeds a RecyclerView from a list of duplicate-file entries, inflating one row layout per holder
 * and binding each row together with the entry before it. onBindViewHolder passes that neighbour,
 * or null for the first row, so the holder can tell where a new hash group begins. The row's file
 * fields and both callbacks go to ConfigurableFilesListAdapterViewbinder.
 */
package com.rl.diskusage.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.DuplicateCheckableFile
import com.rl.diskusage.domain.model.FileResult

/**
 * Adapter for the list of duplicate files; files sharing a hash follow each other
 * under one heading.
 */
class DuplicateFilesListAdapter(
    var items: List<DuplicateCheckableFile>,
    private val onClickListener: (result: FileResult, position: Int) -> Unit,
    private val onCheckedChangedListener: (position: Int, isChecked: Boolean) -> Unit
) : RecyclerView.Adapter<DuplicateFilesListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    /**
     * Position 0 has no predecessor, so null is passed and the first row always gets a heading.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (position > 0 ) {
            holder.bind(items[position], items[position - 1], position, onClickListener, onCheckedChangedListener)
        } else {
            holder.bind(items[position], null, position, onClickListener, onCheckedChangedListener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.duplicatefileslist_listitem, parent, false
        )
    ) {

        /**
         * Entries with equal hashes must sit next to each other in items; otherwise one group is
         * split under several headings.
         */
        fun bind(
            data: DuplicateCheckableFile,
            previousData: DuplicateCheckableFile?,
            currentPosition: Int,
            onClickListener: (result: FileResult, position: Int) -> Unit,
            onCheckedChangedListener: (position: Int, isChecked: Boolean) -> Unit
        ) {
            with(ConfigurableFilesListAdapterViewbinder) {
                bind(
                    itemView,
                    currentPosition,
                    data.checkableFile,
                    currentPosition,
                    onClickListener,
                    onCheckedChangedListener
                )
            }
            //We now build a heading if necessary
            if (previousData == null || data.hash != previousData.hash) {
                // Example: hashes A, A, B give headings on rows 0 and 2 only.
                itemView.findViewById<TextView>(R.id.duplicatefiles_title).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.duplicatefiles_title).text =
                    "The following files are duplicates:"
            } else {
                // Hiding the heading explicitly matters because holders are recycled, and a view
                // that showed a heading for an earlier row would otherwise keep it.
                itemView.findViewById<TextView>(R.id.duplicatefiles_title).visibility =
                    View.GONE
            }
        }
    }
}
