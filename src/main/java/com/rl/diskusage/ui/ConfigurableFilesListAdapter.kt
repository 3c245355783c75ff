/*
 * Adapts a list of checkable files to a RecyclerView. Each row is inflated from one layout.
 * Binding hands the row's item, its position and both callbacks to a separate view binder, and the
 * callbacks identify rows by position.
 */
package com.rl.diskusage.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.CheckableFile
import com.rl.diskusage.domain.model.FileResult

class ConfigurableFilesListAdapter(
    items: List<CheckableFile>,
    private val onClickListener: (FileResult, Int) -> Unit,
    private val onCheckedChangedListener: (Int, Boolean) -> Unit)
    : RecyclerView.Adapter<ConfigurableFilesListAdapter.ViewHolder>() {

    /**
     * Reassigning this list changes what getItemCount and onBindViewHolder read, but nothing here
     * tells RecyclerView to redraw.
     */
    var items = items


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item : CheckableFile = items[position]
        holder.bind(item, position, onClickListener, onCheckedChangedListener)
    }

    override fun getItemCount(): Int = items.size


    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches holder views
     * itself.
     */
    class ViewHolder (inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.configurablefileslist_listitem, parent, false))
    {
        fun bind(data: CheckableFile,
                 currentPosition: Int,
                 onClickListener: (FileResult, Int) -> Unit,
                 onCheckedChangedListener: (Int, Boolean) -> Unit)
        {

            // All view filling and listener wiring is delegated to the shared binder.
            ConfigurableFilesListAdapterViewbinder.bind(itemView, currentPosition, data, currentPosition, onClickListener, onCheckedChangedListener)
        }
    }

}
