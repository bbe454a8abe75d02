/*
 * Drives the year filter's pages. It shows FcYearCalendar items in the month grid layout with the
 * day grid's shimmer, tells them apart by id and equals, and binds them with YearVH holders built
 * from the constructor's activity, intent and observer.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell

import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeVH
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.inflate

/**
 * Pages of the year filter: twenty years each.
 */
class YearCalendarType(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcCalendarSwipeType<FcYearCalendar>() {

    override val comparator = object : DiffUtil.ItemCallback<FcYearCalendar>() {
        override fun areItemsTheSame(oldItem: FcYearCalendar, newItem: FcYearCalendar) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: FcYearCalendar, newItem: FcYearCalendar) = oldItem == newItem
    }

    override fun getItemLayout() = R.layout.layout_month_grid

    override fun getShimmerLayout() = R.layout.layout_day_grid_shimmer

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcCalendarSwipeVH<FcYearCalendar>> getViewHolder(parent: ViewGroup): U =
        YearVH(parent.inflate(getItemLayout()), contextFA, intent, observer) as U

    override fun updateItem(previous: FcYearCalendar, updated: FcYearCalendar) {
        // Copies title, startYear and endYear onto the kept instance. id is not copied, which
        // matches the comparator treating equal ids as the same page.
        previous.title = updated.title
        previous.startYear = updated.startYear
        previous.endYear = updated.endYear
    }
}
