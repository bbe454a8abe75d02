/*
 * Base view holder for calendar items. On each bind, the adapter hands itself in through
 * setAdapter. Subclasses draw the item in map, release resources in onRecycled, and can reach the
 * adapter through getAdapter, which returns null before the first bind.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcCalendar

abstract class FcCalendarSwipeVH<T : FcCalendar>(view: View) : RecyclerView.ViewHolder(view) {

    private var fcAdapter: FcCalendarSwipeAdapter<T, *>? = null
    fun <VH : FcCalendarSwipeVH<T>> setAdapter(fcCalendarSwipeAdapter: FcCalendarSwipeAdapter<T, VH>) {
        this.fcAdapter = fcCalendarSwipeAdapter
    }

    protected fun getAdapter(): FcCalendarSwipeAdapter<T, *>? {
        return fcAdapter
    }

    abstract fun onRecycled()

    abstract fun map(item: T)

    abstract fun getTitle(item: T):String
}
