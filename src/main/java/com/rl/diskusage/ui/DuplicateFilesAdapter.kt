/*
 * Lists groups of duplicate files in a RecyclerView. Each row is inflated from
 * duplicatefiles_listitem, and DuplicateFilesAdapterViewbinder fills it and wires clicks to the
 * callback with the entry and its position.
 */
package com.rl.diskusage.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.DuplicateFileEntry

class DuplicateFilesAdapter (
    var items: List<DuplicateFileEntry>,
    private val onClickListener: ((DuplicateFileEntry, position: Int) -> Unit)
) : RecyclerView.Adapter<DuplicateFilesAdapter.ViewHolder>() {

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup)
            : RecyclerView.ViewHolder(inflater.inflate(R.layout.duplicatefiles_listitem, parent, false)) {

        fun bind(data: DuplicateFileEntry, currentPosition: Int, onClickListener: ((DuplicateFileEntry, position: Int) -> Unit)) {
            DuplicateFilesAdapterViewbinder.bind(this.itemView, data, currentPosition, onClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position, onClickListener)
    }

    override fun getItemCount(): Int = items.size
}
