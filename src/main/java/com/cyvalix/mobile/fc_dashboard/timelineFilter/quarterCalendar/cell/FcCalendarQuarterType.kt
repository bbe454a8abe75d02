/*
 * Lays out the quarter filter as FcYear pages and draws each page through QuarterVH. For every
 * year, QuarterVH takes the quarter list from DashboardQuarterUtil and shows it in a GridView
 * through one BaseAdapter. It keeps one QuarterCell per grid position for the life of the holder.
 * Cells are re-initialized and given their quarter on each getView, and their data is cleared when
 * the holder is recycled.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.cell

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
 * Pages of the quarter filter: the four quarters of one year each.
 */
class FcCalendarQuarterType(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcCalendarSwipeType<FcYear>() {

    override val comparator = object : DiffUtil.ItemCallback<FcYear>() {
        override fun areItemsTheSame(oldItem: FcYear, newItem: FcYear) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: FcYear, newItem: FcYear) = oldItem == newItem
    }

    override fun getItemLayout() = R.layout.layout_month_grid

    override fun getShimmerLayout() = R.layout.layout_day_grid_shimmer

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcCalendarSwipeVH<FcYear>> getViewHolder(parent: ViewGroup): U =
        QuarterVH(parent.inflate(getItemLayout()), contextFA, intent, observer) as U

    override fun updateItem(previous: FcYear, updated: FcYear) {
        previous.title = updated.title
    }
}

/**
 * One year of quarter cells, reused by position like the month grid's cells.
 */
private class QuarterVH(
    view: android.view.View,
    private val context: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcCalendarSwipeVH<FcYear>(view) {

    private val gridView: android.widget.GridView = view.findViewById(R.id.months_grid_view)
    /**
     * Grows by one cell per new position and is never shrunk, so cells survive across years bound
     * to this holder.
     */
    private val quarterCells = java.util.LinkedList<QuarterCell>()
    private var quarters: List<FcQuarter> = emptyList()

    private val adapter = object : android.widget.BaseAdapter() {
        override fun getCount() = quarters.size
        override fun getItem(position: Int): Any = quarters[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: android.view.View?, parent: ViewGroup?): android.view.View {
            // convertView is ignored and the cell kept for this position supplies the view. One is
            // appended when none exists yet, e.g. the first call for position 0 on an empty list.
            if (quarterCells.size <= position) quarterCells.add(QuarterCell(context, intent, observer))
            return quarterCells[position].apply {
                tag = "QUARTER_WIDGET"
                initialize(com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier(null, null, -1L, ""))
                setValue(quarters[position])
            }.view
        }
    }

    override fun map(item: FcYear) {
        // A title that isn't an integer gives year 0; "2024" gives 2024.
        quarters = com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardQuarterUtil.getFcQuarterList(item.title.toIntOrNull() ?: 0)
        // Setting the adapter again makes the GridView read the new quarters' count and views.
        gridView.adapter = adapter
    }

    override fun getTitle(item: FcYear): String = item.title

    override fun onRecycled() {
        // Clears every cell made so far but keeps them for the next map.
        quarterCells.forEach { it.clearData() }
    }
}
