/*
 * Paging adapter that shows FcCalendar items in a RecyclerView, leaving diffing, view holder
 * creation and in-place item updates to the FcCalendarSwipeType it is given. On each bind, the
 * holder gets this adapter before the item is mapped, so the holder can call back into it.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcCalendar

class FcCalendarSwipeAdapter<T : FcCalendar, VH : FcCalendarSwipeVH<T>> constructor(
    private val calendarSwipeType: FcCalendarSwipeType<T>
) : PagingDataAdapter<T, VH>(
    diffCallback = calendarSwipeType.comparator
) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.setAdapter(this)
        getItem(holder.absoluteAdapterPosition)?.let(holder::map)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return calendarSwipeType.getViewHolder(parent)
    }

    override fun onViewRecycled(holder: VH) {
        holder.onRecycled()
        super.onViewRecycled(holder)
    }

     fun getTitle(position: Int): String? {
        return getItem(position)?.title
    }

     fun updateItem(value: T) {
        // The match is by id. If no item has that id, nothing is changed or notified.
        val item = snapshot().find { it?.id == value.id }
        val position = snapshot().indexOf(item)
        if (item != null){
            calendarSwipeType.updateItem(item, value)
            notifyItemChanged(position)
        }
    }
}
