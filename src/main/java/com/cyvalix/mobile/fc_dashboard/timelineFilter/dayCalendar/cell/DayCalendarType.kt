/*
 * Supplies the swipe calendar base with what the day filter needs. That is the day grid and its
 * shimmer layout, a DiffUtil comparator for FcMonth pages, and DayVH holders built with the
 * activity, intent and lifecycle observer given here.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell

import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeVH
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.inflate
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell.FcMonth
/**
 * Pages of the day filter: one month of days each.
 */
class DayCalendarType(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcCalendarSwipeType<FcMonth>() {

    override val comparator = object : DiffUtil.ItemCallback<FcMonth>() {
        // Pages are the same when their ids match; FcMonth's equals decides whether their contents
        // changed.
        override fun areItemsTheSame(oldItem: FcMonth, newItem: FcMonth) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: FcMonth, newItem: FcMonth) = oldItem == newItem
    }

    override fun getItemLayout() = R.layout.layout_day_grid

    override fun getShimmerLayout() = R.layout.layout_day_grid_shimmer

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcCalendarSwipeVH<FcMonth>> getViewHolder(parent: ViewGroup): U =
        DayVH(parent.inflate(getItemLayout()), contextFA, intent, observer) as U

    override fun updateItem(previous: FcMonth, updated: FcMonth) {
        // Copies title, year and month onto the existing instance, so references to previous see
        // the new values.
        previous.title = updated.title
        previous.year = updated.year
        previous.month = updated.month
    }
}
