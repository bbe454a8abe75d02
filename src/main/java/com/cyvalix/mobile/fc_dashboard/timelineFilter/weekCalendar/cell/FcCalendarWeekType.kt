/*
 * Feeds the swipe calendar for the week filter. It draws FcWeek pages in the week grid layout with
 * the day grid's shimmer, compares them by id and equals, and binds them with WeekVH holders built
 * from the activity, intent and observer given here.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell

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
 * Pages of the week filter: the weeks of one year each.
 */
class FcCalendarWeekType(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcCalendarSwipeType<FcWeek>() {

    override val comparator = object : DiffUtil.ItemCallback<FcWeek>() {
        override fun areItemsTheSame(oldItem: FcWeek, newItem: FcWeek) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: FcWeek, newItem: FcWeek) = oldItem == newItem
    }

    override fun getItemLayout() = R.layout.layout_week_grid

    override fun getShimmerLayout() = R.layout.layout_day_grid_shimmer

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcCalendarSwipeVH<FcWeek>> getViewHolder(parent: ViewGroup): U =
        WeekVH(parent.inflate(getItemLayout()), contextFA, intent, observer) as U

    override fun updateItem(previous: FcWeek, updated: FcWeek) {
        // Only the title is carried over to the kept item; id and year are left unchanged.
        previous.title = updated.title
    }
}
