/*
 * Checks DashboardWeekUtil's Sunday-to-Saturday weeks in UTC. It maps an instant to a year and
 * week number, a week number to labels for its first and last days, and a chosen FcWeek to a
 * millisecond range that maps back to the same week.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter

import android.app.Application
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardWeekUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.FcWeek
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardWeekUtilTest {

    /**
     * Months are counted from 1 here and shifted to Calendar's 0-based months. clear() zeroes the
     * milliseconds and every other field, so results are exact to the second.
     */
    private fun utc(year: Int, month: Int, day: Int, h: Int, m: Int, s: Int) =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(year, month - 1, day, h, m, s) }.timeInMillis

    @Test
    fun aWeekRunsSundayToSaturday() {
        // 1 Mar 2024 is a Friday in the ninth Sunday-to-Saturday week of 2024 (week 1 holds 1 Jan)
        assertEquals(Pair(2024, 9), DashboardWeekUtil.getWeekFromLong(utc(2024, 3, 1, 12, 0, 0), "UTC"))
        // Week 9 runs from Sunday 25 Feb to Saturday 2 Mar, crossing February's 29th day in the
        // leap year.
        assertEquals(Pair("25 Feb 2024", "02 Mar 2024"), DashboardWeekUtil.getStartAndEndDateOfWeek(2024, 9, "UTC"))
    }

    @Test
    fun theChosenWeekBecomesTheFilterRange() {
        val (range, startLabel, endLabel) = DashboardWeekUtil.getWeekSelectedRange(FcWeek(9, "W9", 2024), null, "UTC")
        assertEquals(utc(2024, 2, 25, 0, 0, 0), range!!.startTime)
        // The range ends at the last second of Saturday, 23:59:59, not at the next midnight.
        assertEquals(utc(2024, 3, 2, 23, 59, 59), range.endTime)
        // Both labels are the week's label followed by its year.
        assertEquals("W9 2024", startLabel)
        assertEquals("W9 2024", endLabel)

        // extractSelectedRange reverses the conversion; both ends land in week 9 because the whole
        // range lies inside it.
        val (start, end) = DashboardWeekUtil.extractSelectedRange(range.startTime, range.endTime, "UTC")
        assertEquals(9L, start.id)
        assertEquals(9L, end.id)
    }
}
