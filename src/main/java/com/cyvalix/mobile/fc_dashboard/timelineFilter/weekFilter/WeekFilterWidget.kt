/*
 * Hosts a WeekFilterView as a dashboard widget filled with seven day-of-week cells from Sunday to
 * Saturday. initialize sets the title, turns the switch off so the grid starts hidden, and
 * attaches a WeekAdapter whose cells come from getWeekCell. Cells are cached by position in
 * weekCells and rebound on each request, and clearData releases them so later bindings build new
 * cells.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.weekFilter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.FcWeek
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.WeekAdapter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.WeekCell
import java.util.LinkedList

class WeekFilterWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcWidget<FcYear>(contextFA, intent, observer, null, null) {

    override val view: WeekFilterView = WeekFilterView(contextFA)
    private val weekCells :LinkedList<WeekCell> = LinkedList()
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // An Android View can have only one parent, so the shared view is detached from any
            // earlier container before AndroidView adds it again.
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setTitle("Filter with Day of week(s)")
        view.setSwitchState(false)
        view.setUpWeekView(getAdapter())
    }

    private fun getAdapter() : WeekAdapter {
        // A year that does not parse as an integer falls back to 0.
        val currentYear = DateUtil.getYear(0).toIntOrNull() ?: 0
        val list = ArrayList<FcWeek>().apply {
            add(FcWeek(View.generateViewId().toLong(), "Su", currentYear))
            add(FcWeek(View.generateViewId().toLong(), "Mo", currentYear))
            add(FcWeek(View.generateViewId().toLong(), "Tu", currentYear))
            add(FcWeek(View.generateViewId().toLong(), "We", currentYear))
            add(FcWeek(View.generateViewId().toLong(), "Th", currentYear))
            add(FcWeek(View.generateViewId().toLong(), "Fr", currentYear))
            add(FcWeek(View.generateViewId().toLong(), "Sa", currentYear))
        }
        return WeekAdapter(list, ::getWeekCell)
    }

    fun getWeekCell(position: Int, fcYear: FcWeek): WeekCell {
        // Grows the cache by only one cell, so positions must be requested in order from 0: with
        // two cached cells, position 2 adds a third, but position 3 would fail the lookup below.
        if(weekCells.size <= position) {
            weekCells.add(WeekCell(contextFA, intent, observer))
        }
        weekCells[position].tag = "DAY_WIDGET"
        // A cached cell is re-initialized and given the requested day on every call, so a reused
        // cell is rebound.
        weekCells[position].initialize(WidgetModifier(null, null, -1L, ""))
        weekCells[position].setValue(fcYear)
        return weekCells[position]
    }

    override fun clearData() {
        weekCells.forEach {
            it.clearData()
        }
        // Emptying the list after clearing each cell makes the next getWeekCell create new cells
        // instead of reusing cleared ones.
        weekCells.clear()
        super.clearData()
    }

    override fun refresh() {
    }
}
