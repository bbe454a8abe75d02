/*
 * Shows AbstractListItem rows in a RecyclerView and diffs new lists by id, then by equality.
 * Binding fills each holder and routes tap and long press to the holder and the optional listener,
 * and showAllRows can cap the row count.
 */
package com.cyvalix.mobile.facilioframework.list.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvalix.mobile.facilioframework.list.model.AbstractListItem
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

abstract class AbstractListAdapter<T : AbstractListItem, U : BaseModuleListViewHolder<T>>(
    open val listener: ListItemListener<T>? = null,
) :
    ListAdapter<T, U>(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldUser: T, newUser: T): Boolean {
            return oldUser.id == newUser.id
        }

        override fun areContentsTheSame(oldUser: T, newUser: T): Boolean {
            return oldUser == newUser
        }
    }) {

    var showAllRows = true
    var contentSize: Int = 3

    override fun onBindViewHolder(holder: U, position: Int) {
        // The item and position are captured when the holder is bound, so the click lambdas report
        // that snapshot.
        val item = getItem(holder.absoluteAdapterPosition)
        holder.map(item)
        holder.itemView.setOnClickListener {
            holder.onClick(item)
            listener?.onClick(item, position)
        }
        holder.itemView.setOnLongClickListener {
            listener?.onLongPress(item, position)
            // Returning true consumes the long press, so the tap handler does not also fire.
            true
        }
    }

    // When not showing all rows, at most contentSize items are displayed.
    override fun getItemCount(): Int {
       return if (showAllRows) {
            super.getItemCount()
        } else {
            if (currentList.size > contentSize) {
                contentSize
            } else {
                currentList.size
            }
        }
    }

    fun showAllRows(show: Boolean, size: Int) {
        this.contentSize = size
        this.showAllRows = show
        // The count changes without a new list, so DiffUtil sees no change and a full refresh is
        // needed; with 10 items, showAllRows(false, 3) shows 3 rows.
        notifyDataSetChanged()
    }
}
