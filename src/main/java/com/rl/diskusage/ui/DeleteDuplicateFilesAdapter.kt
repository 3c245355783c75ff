/*
 * Backs the duplicate-file RecyclerView with a list that is fixed at construction. Each row
 * inflates deleteduplicatefiles_listitem and leaves its text and click handling to
 * DeleteDuplicateFilesAdapterViewbinder. The click callback receives the file and the position it
 * was bound at.
 */
package com.rl.diskusage.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.FileResult

class DeleteDuplicateFilesAdapter(private val items: List<FileResult>, private val onClickListener: (FileResult, Int) -> Unit) :
   RecyclerView.Adapter<DeleteDuplicateFilesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener keeps the position captured at this bind until the row is bound again.
        holder.bind(items[position], position, onClickListener)
    }

    override fun getItemCount() = items.size

    /**
     * attachToRoot is false so that the RecyclerView, not the inflater, adds the row to the
     * parent.
     */
    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.deleteduplicatefiles_listitem, parent, false)) {
        fun bind(data: FileResult, currentPosition: Int,
                 onClickListener: (FileResult, Int) -> Unit) {
            DeleteDuplicateFilesAdapterViewbinder.bind(itemView, data, currentPosition, onClickListener)
        }
    }
}
