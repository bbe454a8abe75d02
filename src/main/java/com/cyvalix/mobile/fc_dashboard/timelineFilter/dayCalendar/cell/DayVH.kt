/*
 * Renders one month as a seven-column day grid on a swipeable calendar page. map builds a list of
 * seven weekday header cells, then previous-month days that pad the first week, every day of the
 * month, and next-month days that complete the last row, and gives it to the adapter. The adapter
 * gets each view through getDays, which reuses DayCell instances cached by position. A shimmer
 * placeholder covers the grid while the list is built.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeVH
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell.FcMonth
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale

class DayVH(
    view: View,
    private val context: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
) : FcCalendarSwipeVH<FcMonth>(view) {
    private val gridView: GridView = view.findViewById(R.id.day_grid_view)
    private val parentLayout: RelativeLayout = view.findViewById(R.id.parent_layout)
    private val shimmer: ShimmerFrameLayout = view.findViewById(R.id.dashboard_calender_shimmer)
    /**
     * The adapter starts empty and calls getDays to get the view for each position.
     */
    private val adapter = DayAdapter(LinkedList(), ::getDays)
    private val dayCells = LinkedList<DayCell>()

    fun getDays(position: Int, value: FcDay): DayCell {
        // The cache grows by only one cell here, so each new position must equal the current cache
        // size.
        if (dayCells.size <= position)
            dayCells.add(DayCell(context, intent, observer))
        dayCells[position].apply {
            tag = "DAY_WIDGET"
            // Every call re-initializes and re-binds the cell, so a reused cell shows the new day.
            initialize(WidgetModifier(null, null, -1L, ""))
            setValue(value)
        }
        return dayCells[position]
    }

    override fun getTitle(item: FcMonth) = item.title

    override fun map(item: FcMonth) {
        showShimmer(true)
        val days = LinkedList<FcDay>()
        days.addAll(getDefaultDaysInWeek(item))
        val calDisp = Calendar.getInstance()
        calDisp.set(item.year, item.month, 1, 0, 0, 0)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching the Sunday-first header
        // row, so a month that starts on Wednesday (4) needs 3 padding cells.
        val firstDayOfMonth = calDisp.get(Calendar.DAY_OF_WEEK)
        val maxDate = calDisp.getActualMaximum(Calendar.DATE)
        // Example for the trailing count: 31 days plus 3 padding cells is 34, and 34 % 7 is 6, so
        // 1 next-month cell is added; the outer % 7 turns a full row (7) into 0.
        val days4Previous = firstDayOfMonth - 1
        // Trailing cells needed to fill the last week row
        val days4Next = (7 - (maxDate + days4Previous) % 7) % 7
        val format = SimpleDateFormat("dd", Locale.getDefault())
        // Moves to the 1st of the previous month, then to its last day minus days4Previous plus 1;
        // with 30 days and 3 padding cells that is the 28th, which gives 28, 29 and 30.
        calDisp.add(Calendar.MONTH, -1)
        calDisp[Calendar.DATE] =
            calDisp.getActualMaximum(Calendar.DATE) - days4Previous + 1
        for (i in 1..days4Previous) {
            days.add(
                FcDay(
                    calDisp.timeInMillis,
                    format.format(calDisp.timeInMillis),
                    calDisp[Calendar.YEAR],
                    calDisp[Calendar.MONTH],
                    calDisp[Calendar.DAY_OF_WEEK],
                    calDisp[Calendar.DATE],
                    FcDayType.PREVIOUS
                )
            )
            calDisp.add(Calendar.DAY_OF_MONTH, 1)
        }
        // Rewinds to the 1st of the displayed month because the loop above moved the calendar;
        // months are zero-based, as in Calendar.
        calDisp[item.year, item.month, 1, 0, 0] = 0
        for (i in 1..maxDate) {
            days.add(
                FcDay(
                    calDisp.timeInMillis,
                    format.format(calDisp.timeInMillis),
                    calDisp[Calendar.YEAR],
                    calDisp[Calendar.MONTH],
                    calDisp[Calendar.DAY_OF_WEEK],
                    calDisp[Calendar.DATE],
                    FcDayType.CURRENT
                )
            )
            calDisp.add(Calendar.DAY_OF_MONTH, 1)
        }
        // The loop leaves the calendar past the month's end, so it is reset and then moved one
        // month forward to start the next-month cells on the 1st.
        calDisp[item.year, item.month, 1, 0, 0] = 0
        calDisp.add(Calendar.MONTH, 1)
        for (i in 1..days4Next) {
            days.add(
                FcDay(
                    calDisp.timeInMillis,
                    format.format(calDisp.timeInMillis),
                    calDisp[Calendar.YEAR],
                    calDisp[Calendar.MONTH],
                    calDisp[Calendar.DAY_OF_WEEK],
                    calDisp[Calendar.DATE],
                    FcDayType.NEXT
                )
            )
            calDisp.add(Calendar.DAY_OF_MONTH, 1)
        }

        adapter.updateList(days)
        gridView.adapter = adapter
        showShimmer(false)
    }

    /**
     * The header cells carry 1 to 7, Sunday to Saturday, as id, dayOfWeek and day instead of
     * timestamps.
     */
    private fun getDefaultDaysInWeek(item: FcMonth): LinkedList<FcDay> {
        val labels = listOf("S", "M", "T", "W", "T", "F", "S")
        val days = LinkedList<FcDay>()
        for (x in labels.indices)
            days.add(
                FcDay(
                    x + 1L,
                    labels[x],
                    item.year,
                    item.month,
                    x + 1,
                    x + 1,
                    FcDayType.LABEL
                )
            )
        return days
    }

    /**
     * map calls this with true before it builds the list and with false after it sets the adapter.
     */
    fun showShimmer(show: Boolean) {
        if (show) {
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
            parentLayout.visibility = View.GONE
        } else {
            parentLayout.visibility = View.VISIBLE
            shimmer.visibility = View.GONE
            shimmer.stopShimmer()
        }
    }

    override fun onRecycled() {
        // Clears each cached cell's data but keeps the instances for getDays to reuse.
        dayCells.forEach { it.clearData() }
    }
}
