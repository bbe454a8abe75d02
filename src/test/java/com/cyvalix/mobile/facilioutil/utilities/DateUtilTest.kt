/*
 * Checks DateUtil's month ranges, label parsing and epoch conversions in the Asia/Kolkata zone.
 * February 2024 is round-tripped from day labels to milliseconds and back to year, month and day.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtilTest {
    private val zone = "Asia/Kolkata"

    @Test
    fun monthRangeParsesBackToItsDaysInTheZone() {
        // month 0 is December of the year before, as "last N months" asks for
        assertEquals(Pair("01 Dec 2023", "31 Dec 2023"), DateUtil.getStartAndEndDateOfMonth(2024, 0, zone))
        // Month 2 of 2024 spans 01 Feb to 29 Feb, because 2024 is a leap year.
        val (start, end) = DateUtil.getStartAndEndDateOfMonth(2024, 2, zone)
        // parseDateComponents returns day, month and year, with the month counted from 1.
        val (day, month, year) = DateUtil.parseDateComponents(end, zone)!!
        assertEquals(Triple(29, 2, 2024), Triple(day, month, year))

        // The start label's components are converted with a zero hour, minute and second, giving
        // that day's midnight in the zone.
        val startMillis = DateUtil.parseDateComponents(start, zone)!!.let { DateUtil.convertComponentsToLong(it.first, it.second, it.third, 0, 0, 0, zone) }
        assertEquals(1706725800000L, startMillis) // 2024-02-01T00:00+05:30
        // longToYearMonthAndDate returns year first, the reverse of parseDateComponents' day-first
        // order.
        assertEquals(Triple(2024, 2, 1), DateUtil.longToYearMonthAndDate(startMillis, zone))
        // A string not in the "dd MMM yyyy" form that the range labels use parses to null rather
        // than throwing.
        assertEquals(null, DateUtil.parseDateComponents("2024-02-01", zone))
    }
}
