/*
 * Binds one FcYear page to a grid of month cells. map parses the year from the title, builds that
 * year's months and gives them to the adapter. The adapter calls back into getMonths for each
 * position, and getMonths reuses MonthCell views kept in monthCells. onRecycled clears their data
 * but keeps the views for the next bind.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell

import android.content.Intent
import android.view.View
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeVH
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.DashboardMonthUtil
import java.util.LinkedList

class MonthVH(
    view: View,
    private val context: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcCalendarSwipeVH<FcYear>(view) {

    private val gridView: GridView = view.findViewById(R.id.months_grid_view)
    private val adapter = MonthAdapter(
        emptyList()
    ) { position, value ->
        getMonths(position, value)
    }

    /**
     * Caches cell views by grid position across binds of this holder.
     */
    private val monthCells = LinkedList<MonthCell>()

    private fun getMonths(position: Int, value: FcMonth): MonthCell {
        // Adds at most one cell per call, so positions must be requested in order with no gaps.
        if (monthCells.size <= position) {
            monthCells.add(MonthCell(context, intent, observer))
        }
        monthCells[position].apply {
            tag = "DAY_WIDGET"
            // Runs on every bind, so a reused cell is set up again before it gets its new value.
            initialize(WidgetModifier(null, null, -1L, ""))
            setValue(value)
        }
        return monthCells[position]
    }

    override fun map(item: FcYear) {
        // A title that is not a number becomes 0 before it is passed to getFcMonthList.
        val yearList = item.title.toIntOrNull() ?: 0
        val months = DashboardMonthUtil.getFcMonthList(yearList)
        adapter.updateList(months)
        // Setting the adapter again on each bind makes the grid redraw with the new months.
        gridView.adapter = adapter
    }

    override fun getTitle(item: FcYear): String {
        return item.title
    }

    override fun onRecycled() {
        monthCells.forEach { it.clearData() }
    }
}
