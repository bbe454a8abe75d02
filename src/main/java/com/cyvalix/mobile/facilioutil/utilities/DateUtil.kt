package com.cyvalix.mobile.facilioutil.utilities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Calendar arithmetic of the dashboard timeline filter. Zones are ids such as "Asia/Kolkata";
 * without one the device's zone is used. Months are 1-12 everywhere except
 * getCurrentMonthInInt, which gives Calendar's 0-11. Dates travel as text in DATE_PATTERN
 * ("01 Mar 2024"), the form the filter also shows.
 */
object DateUtil {
    private const val DATE_PATTERN = "dd MMM yyyy"

    private fun calendar(timeZone: String = TimeZone.getDefault().id): Calendar =
        Calendar.getInstance(TimeZone.getTimeZone(timeZone))

    private fun format(pattern: String, calendar: Calendar): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = calendar.timeZone }.format(calendar.time)

    fun getCurrentDate(timeZone: String = TimeZone.getDefault().id): Long = calendar(timeZone).timeInMillis

    fun getCurrentYear(timeZone: String = TimeZone.getDefault().id): Int = calendar(timeZone)[Calendar.YEAR]

    fun getCurrentMonthInInt(timeZone: String = TimeZone.getDefault().id): Int = calendar(timeZone)[Calendar.MONTH]

    /** "Jan" .. "Dec". */
    fun getCurrentMonthInString(): String = format("MMM", calendar())

    fun getCurrentDay(): Int = calendar()[Calendar.DAY_OF_MONTH]

    fun getCurrentQuarter(timeZone: String = TimeZone.getDefault().id): Int = getCurrentMonthInInt(timeZone) / 3 + 1

    /** Quarter 1 gives (1, 3), quarter 4 gives (10, 12). */
    fun getStartAndEndMonthOfQuarter(quarter: Int): Pair<Int, Int> = Pair(quarter * 3 - 2, quarter * 3)

    /** The current year moved by offset years, as text. */
    fun getYear(offset: Int): String = (getCurrentYear() + offset).toString()

    /** The current month moved by offset months, e.g. "Mar 2024". */
    fun getMonthAndYear(offset: Int): String = format("MMM yyyy", calendar().apply { add(Calendar.MONTH, offset) })

    fun getYearFromLong(time: Long, timeZone: String): Int = longToYearMonthAndDate(time, timeZone).first

    /** (year, month 1-12, day of month) of an instant. */
    fun longToYearMonthAndDate(time: Long, timeZone: String = TimeZone.getDefault().id): Triple<Int, Int, Int> =
        calendar(timeZone).apply { timeInMillis = time }.let {
            Triple(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH])
        }

    /** (day, month 1-12, year) of a date in DATE_PATTERN; null for other text. */
    fun parseDateComponents(date: String?, timeZone: String): Triple<Int, Int, Int>? {
        if (date == null) return null
        val parser = SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).apply { this.timeZone = TimeZone.getTimeZone(timeZone) }
        return try {
            val parsed = calendar(timeZone).apply { time = parser.parse(date)!! }
            Triple(parsed[Calendar.DAY_OF_MONTH], parsed[Calendar.MONTH] + 1, parsed[Calendar.YEAR])
        } catch (e: ParseException) {
            null
        }
    }

    /** The instant of day/month/year hour:min:sec in timezone; out-of-range parts roll over. */
    fun convertComponentsToLong(day: Int, month: Int, year: Int, hour: Int, min: Int, sec: Int, timezone: String): Long =
        calendar(timezone).apply {
            clear()
            set(year, month - 1, day, hour, min, sec)
        }.timeInMillis

    /** Today moved by days, at the current time. */
    fun getDateInLong(days: Int, timeZone: String): Long =
        calendar(timeZone).apply { add(Calendar.DAY_OF_MONTH, days) }.timeInMillis

    /** Today moved by days, at hour:min:sec. */
    fun getDateInLong(days: Int, hour: Int, min: Int, sec: Int, timeZone: String): Long =
        calendar(timeZone).apply {
            add(Calendar.DAY_OF_MONTH, days)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, min)
            set(Calendar.SECOND, sec)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    /** The start of today and now. */
    fun getTodayStartAndEndInLong(timeZone: String): Pair<Long, Long> =
        Pair(getDateInLong(0, 0, 0, 0, timeZone), getCurrentDate(timeZone))

    /** First and last day of a month (1-12; months past either end roll into the next or last year). */
    fun getStartAndEndDateOfMonth(year: Int, month: Int, timeZone: String = TimeZone.getDefault().id): Pair<String, String> {
        val first = calendar(timeZone).apply {
            clear()
            set(year, month - 1, 1)
        }
        val last = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
        return Pair(format(DATE_PATTERN, first), format(DATE_PATTERN, last))
    }

    fun getStartAndEndDateOfYear(year: Int, timeZone: String = TimeZone.getDefault().id): Pair<String, String> =
        Pair(getStartAndEndDateOfMonth(year, 1, timeZone).first, getStartAndEndDateOfMonth(year, 12, timeZone).second)
}
