/*
 * Configures the swipe calendar for the month filter. It uses FcYear pages in the month grid
 * layout, the day grid's shimmer while loading, and MonthVH holders that receive the activity,
 * intent and observer passed in.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell

import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeVH
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.inflate
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear
/**
 * Pages of the month filter: the twelve months of one year each.
 */
class CalendarMonthType(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcCalendarSwipeType<FcYear>() {

    override val comparator = object : DiffUtil.ItemCallback<FcYear>() {
        // Ids decide whether two pages are the same year; equals decides whether a page's contents
        // changed.
        override fun areItemsTheSame(oldItem: FcYear, newItem: FcYear) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: FcYear, newItem: FcYear) = oldItem == newItem
    }

    override fun getItemLayout() = R.layout.layout_month_grid

    override fun getShimmerLayout() = R.layout.layout_day_grid_shimmer

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcCalendarSwipeVH<FcYear>> getViewHolder(parent: ViewGroup): U =
        MonthVH(parent.inflate(getItemLayout()), contextFA, intent, observer) as U

    override fun updateItem(previous: FcYear, updated: FcYear) {
        // Only title is copied onto the kept instance; other FcYear fields stay as they were.
        previous.title = updated.title
    }
}
