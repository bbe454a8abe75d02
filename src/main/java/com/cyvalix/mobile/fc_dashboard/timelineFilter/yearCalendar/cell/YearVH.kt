/*
 * Binds one swipe page of the year grid. map expands the page item into 20 consecutive years from
 * its startYear, then hands them to a YearCalendarAdapter attached to the grid. The adapter calls
 * back into getYears for each position, which serves cells from a pool kept by this holder.
 * onRecycled clears every pooled cell.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell

import android.content.Intent
import android.view.View
import android.widget.GridView

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeVH

import java.util.LinkedList

class YearVH(
    view: View,
    private val context: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
) : FcCalendarSwipeVH<FcYearCalendar>(view) {

    private val gridView: GridView = view.findViewById(R.id.months_grid_view)
    private val yearAdapter: YearCalendarAdapter = YearCalendarAdapter(years = listOf(), getYears = this::getYears)

    /**
     * The pool grows by one cell the first time an index is reached. Those cells are then reused
     * for later binds and pages.
     */
    private val yearCells = LinkedList<YearCell>()

    internal fun getYears(index: Int, fcYearCalendar: FcYearCalendar): YearCell {

        if (yearCells.size <= index) {
            yearCells.add(
                YearCell(context, intent, observer),
            )
        }
        val cell = yearCells[index]
        cell.tag = "DAY_WIDGET"
        cell.initialize(WidgetModifier(null, null, -1L, ""))
        cell.setValue(fcYearCalendar)
        return yearCells[index]
    }

    override fun map(item: FcYearCalendar) {
        val startYear = item.startYear
        val endYear = item.endYear
        val yearCalList = ArrayList<FcYearCalendar>()
        (0 until 20).forEach {
            // Each entry takes its offset as id and keeps the page's own startYear and endYear.
            // For example, startYear 2020 gives titles 2020 through 2039.
            yearCalList.add(FcYearCalendar((it.toLong()), startYear, endYear, (startYear + it).toString()))
        }
        yearAdapter.updateList(yearCalList)
        gridView.adapter = yearAdapter
    }

    override fun getTitle(item: FcYearCalendar): String = item.title

    /**
     * This wipes each pooled cell's data but keeps the cells for reuse.
     */
    override fun onRecycled() {
        for (cell in yearCells) {
            cell.clearData()
        }
    }
}
