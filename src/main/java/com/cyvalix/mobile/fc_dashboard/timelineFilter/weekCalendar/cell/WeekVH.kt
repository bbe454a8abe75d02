/*
 * Binds one calendar page, a year, to a grid of week cells. map parses the page item's title as a
 * year, gets that year's weeks from DashboardWeekUtil and passes them to WeekAdapter. The adapter
 * asks getWeekCell for a view at each position. Cells are cached by position in weekCells and
 * reused across binds, and onRecycled clears their data when the holder is recycled.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell

import android.content.Intent
import android.view.View
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeVH
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardWeekUtil
import java.util.LinkedList

class WeekVH(
    view: View,
    private val context: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcCalendarSwipeVH<FcWeek>(view) {

    private val gridView: GridView = view.findViewById(R.id.months_grid_view)
    private val adapter = WeekAdapter(emptyList()) { position, value ->
        getWeekCell(position, value)
    }

    private val weekCells = LinkedList<WeekCell>()
    private fun getWeekCell(position: Int, value: FcWeek): WeekCell {
        // Adds one cell when position reaches the cache size, then reconfigures the cached cell,
        // so each position keeps reusing the same WeekCell.
        if (weekCells.size <= position) {
            weekCells.add(WeekCell(context, intent, observer))
        }
        with(weekCells[position]) {
            tag = "DAY_WIDGET"
            initialize(WidgetModifier(null, null, -1L, ""))
            setValue(value)
        }
        return weekCells[position]
    }

    override fun map(item: FcWeek) {
        // A title that isn't a number falls back to year 0.
        val year = item.title.toIntOrNull() ?: 0
        adapter.updateList(DashboardWeekUtil.getFcWeekList(year))
        gridView.adapter = adapter
    }

    override fun getTitle(item: FcWeek): String {
        return item.title
    }

    override fun onRecycled() {
        weekCells.forEach(WeekCell::clearData)
    }
}
