/*
 * Feeds a fixed list of storage summaries into a RecyclerView, inflating one row layout per holder
 * and handing all field binding and click wiring to MainOverviewAdapterViewbinder.
 */
package com.rl.diskusage.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.StorageOverviewWrapper

class MainOverviewAdapter(
    private val items: List<StorageOverviewWrapper>,
    private val onClickListener: (StorageOverviewWrapper, Int) -> Unit
) : RecyclerView.Adapter<MainOverviewAdapter.ViewHolder>() {

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(items[position], position, onClickListener)

    override fun getItemCount(): Int = items.size

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params and RecyclerView
     * attaches the row itself.
     */
    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.mainoverview_listitem, parent, false)) {

        /**
         * currentPosition is the position at bind time and reaches the click listener unchanged.
         */
        fun bind(
            data: StorageOverviewWrapper,
            currentPosition: Int,
            onClickListener: (StorageOverviewWrapper, Int) -> Unit
        ) {
            MainOverviewAdapterViewbinder.bind(itemView, data, currentPosition, onClickListener)
        }
    }
}
