/*
 * Turns "now" and given dates into formatted start and end dates for filter ranges: days back from
 * today, Sunday-based weeks, months, quarters and years. It also converts between these strings,
 * Date and epoch milliseconds, and formats times using the organisation's zone and date/time
 * format preferences. Most methods build a Calendar in the organisation zone from
 * orgTimeZoneCyvalix, move or set its fields, and then format the result through the shared
 * simpleDateFormat. Calling orgTimeZoneCyvalix also sets that formatter's zone, so any later
 * format or parse through simpleDateFormat uses the zone from the most recent call.
 */
package com.cyvalix.mobile.cyvalixCore.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.Log
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.PreferenceHelper
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateFilterUtil {

    private val TAG = "DateFilterUtil"
    private val QUARTER_MONTHS = 3
    /**
     * Read only once, to build simpleDateFormat. Assigning a new value later does not change that
     * formatter's pattern.
     */
    var datePattern = "MMM dd, yyyy"
    /**
     * Shared by most getters and parsers here. Its zone starts as the device default and changes
     * only as a side effect of orgTimeZoneCyvalix.
     */
    private var simpleDateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
    /**
     * Computed once, when the object is initialised, from the time-format preference at that
     * moment. With orgTimeFormat 2 the pattern stays "MMM dd, yyyy hh:mm a". With any other value
     * it becomes "MMM dd, yyyy HH:mm " with a trailing space.
     */
    var dateTimePattern:String = getOrgTimeFormatPattern("MMM dd, yyyy hh:mm a")

    /**
     * Each use sets this formatter's zone from orgTimeZoneCyvalix before it parses or formats.
     */
    private var simpleDateTimeFormat = SimpleDateFormat(dateTimePattern, Locale.getDefault())
    private var timeZoneStr: String = ""
    private val appPreference: PreferenceHelper = CyvalixUtil.getInstance().preference
    // Quarter number mapped to its zero-based calendar months
    private val quarterHash = HashMap<Int, List<Int>>().apply {
        this[1] = Arrays.asList(0, 1, 2)
        this[2] = Arrays.asList(3, 4, 5)
        this[3] = Arrays.asList(6, 7, 8)
        this[4] = Arrays.asList(9, 10, 11)
    }

    /**
     * Returns the organisation zone and also stores it on simpleDateFormat. Callers that only want
     * to format through that formatter call this first for the side effect. An unknown zone ID
     * given to TimeZone.getTimeZone yields GMT.
     */
    fun orgTimeZoneCyvalix(): TimeZone {
        val tz: TimeZone
        if (!TextUtils.isEmpty(CyvalixUtil.getInstance().preference.orgTimeZone)) {
            timeZoneStr = CyvalixUtil.getInstance().preference.orgTimeZone
            tz = TimeZone.getTimeZone(timeZoneStr)
        } else {
            timeZoneStr = TimeZone.getDefault().toString()
            tz = TimeZone.getDefault()
        }
        simpleDateFormat.timeZone = tz
        return tz
    }

    fun getStringWithDiffSize(origStr: String, startIndex: Int, endIndex: Int): String {
        val original = SpannableString(origStr)
        val smaller = RelativeSizeSpan(0.5f)
        original.setSpan(smaller, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return original.toString()
    }

    /**
     * Does not call orgTimeZoneCyvalix, so it formats in whichever zone was last set on
     * simpleDateFormat. Before any such call, that is the device default.
     */
    val todaysDate: String
        get() = simpleDateFormat.format(Date())

    val yesterdaysDate: String
        get() {
            val yestDate = getDate(-1)
            return simpleDateFormat.format(yestDate)
        }

    /**
     * Shifts the current instant by the given number of calendar days in the organisation zone. A
     * negative value goes back, and zero gives now.
     */
    private fun getDate(days: Int): Date {
        val cal = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()
            time = Date()
            add(Calendar.DATE, days)
        }
        return cal.time
    }

    val last7DayStartDate: String
        get() {
            // Today counts as one of the seven days. On the 10th of a month the range starts on
            // the 4th.
            val days7Ago = getDate(-6)
            return simpleDateFormat.format(days7Ago)
        }

    val last7DayEndDate: String
        get() = todaysDate

    /**
     * Includes today, so n = 1 gives today and n = 30 matches last30DayStartDate.
     */
    fun getLastNDayStartDate(days: Int): String {
        val daysAgo = getDate(-(days - 1))
        return simpleDateFormat.format(daysAgo)
    }

    val lastNDayEndDate: String
        get() = todaysDate

    /**
     * With Sunday as the first day of the week, setting DAY_OF_WEEK to Sunday resolves to the
     * Sunday on or before today. The time of day is kept.
     */
    val weekStartDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
                firstDayOfWeek = Calendar.SUNDAY
                set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            }
            return simpleDateFormat.format(cal.time)
        }

    /**
     * Returns epoch milliseconds for the Sunday of the week containing date, with date's time of
     * day unchanged. The zone is set after the time, so the same instant is read as fields in the
     * organisation zone.
     */
    fun  getWeekStartDate(date: Date) : Long
    {
        val cal = Calendar.getInstance().apply {
            time = date
            timeZone = orgTimeZoneCyvalix()
            firstDayOfWeek = Calendar.SUNDAY
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        }
        return cal.time.time
    }

    /**
     * Same resolution as getWeekStartDate, six days later, so the result is the Saturday ending
     * that week.
     */
    fun  getWeekEndDate(date: Date) : Long
    {
        val cal = Calendar.getInstance().apply {
                    time = date
            timeZone = orgTimeZoneCyvalix()
            firstDayOfWeek = Calendar.SUNDAY
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            // Sunday plus 6 is the Saturday that ends the week.
            add(Calendar.DATE, 6)
        }
        return cal.time.time
    }

    val weekEndDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
                firstDayOfWeek = Calendar.SUNDAY
                set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                add(Calendar.DATE, 6)
            }
            return simpleDateFormat.format(cal.time)
        }

    val lastWeekStartDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
                firstDayOfWeek = Calendar.SUNDAY
                set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                // Going back seven days from this week's Sunday gives the Sunday that starts the
                // previous week.
                add(Calendar.DATE, -7)
            }
            return simpleDateFormat.format(cal.time)
        }

    val lastWeekEndDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
                firstDayOfWeek = Calendar.SUNDAY
                set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                // The day before this week's Sunday is the Saturday that ends the previous week.
                add(Calendar.DATE, -1)
            }
            return simpleDateFormat.format(cal.time)
        }

    fun getLastNthWeekStartDate(n: Int): String {
        val cal = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()
            firstDayOfWeek = Calendar.SUNDAY
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            // n = 1 gives this week's Sunday, n = 2 last week's, n = 3 the one before.
            add(Calendar.DATE, (n - 1) * -7)
        }
        return simpleDateFormat.format(cal.time)
    }

    /**
     * Expects text in datePattern form. If it cannot be parsed, the input comes back unchanged.
     * The output formatter uses the default locale, for example "Monday, Mar 04".
     */
    fun getWeekDayDate(dateStr: String): String {
        val date = getDateFromString(dateStr)
        if (date == null) {
            return dateStr
        }
        val sdf = SimpleDateFormat("EEEE, MMM dd")
        sdf.timeZone = orgTimeZoneCyvalix()
        return sdf.format(date)
    }

    fun getDateFromString(dateStr: String?): Date? {
        try {
            // Parses in the zone last set on simpleDateFormat, because this method does not call
            // orgTimeZoneCyvalix.
            return simpleDateFormat.parse(dateStr)
        } catch (e: ParseException) {
            Log.d(TAG, "Date Parse Exception $dateStr")
            e.printStackTrace()
        }
        return null
    }

    fun getDateTimeFromString(dateStr: String): Date? {
        // Sets the organisation zone before parsing, so the wall-clock text is read as
        // organisation-local time.
        simpleDateTimeFormat.timeZone = orgTimeZoneCyvalix()
        try {
            return simpleDateTimeFormat.parse(dateStr)
        } catch (e: ParseException) {
            Log.d(TAG, "Date Parse Exception $dateStr")
            e.printStackTrace()
        }
        return null
    }

    val last30DayStartDate: String
        get() {
            // Like the 7-day range, today is included, so this is 29 days back.
            val days30Ago = getDate(-29)
            return simpleDateFormat.format(days30Ago)
        }

    val last30DayEndDate: String
        get() = todaysDate

    val thisMonthStartDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
                set(Calendar.DATE, 1)
            }
            return simpleDateFormat.format(cal.time)
        }

    val thisMonthEndDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
                set(Calendar.DATE, getActualMaximum(Calendar.DATE))
            }
            return simpleDateFormat.format(cal.time)
        }

    val lastMonthStartDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
                // The month is moved before the day is set. On March 31, going back one month
                // clamps to February 28 or 29, and then the day becomes 1.
                add(Calendar.MONTH, -1)
                set(Calendar.DATE, 1)
            }

            return simpleDateFormat.format(cal.time)
        }


    val lastMonthEndDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
                // Taking the maximum after the month move gives that month's own length. From
                // March 31 the result is February 28, or 29 in a leap year.
                add(Calendar.MONTH, -1)
                set(Calendar.DATE, getActualMaximum(Calendar.DATE))
            }
            return simpleDateFormat.format(cal.time)
        }

    fun getLastNthMonthStartDate(n: Int): String {
        val cal = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()
            // n = 1 stays in this month, and n = 3 goes back two months. The day is then set to 1.
            add(Calendar.MONTH, (n - 1) * -1)
            set(Calendar.DATE, 1)
        }
        return simpleDateFormat.format(cal.time)
    }

    val thisQuarterStartDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()

            }
            // Quarter 1 maps to months 0 to 2, so its first entry, January, becomes the start
            // month. The day is then set to 1.
            val qtrNum = findCurrentQuarter()
            val monthsList = quarterHash[qtrNum]
            cal.set(Calendar.MONTH, monthsList!![0])
            cal.set(Calendar.DATE, 1)
            return simpleDateFormat.format(cal.time)
        }


    val thisQuarterEndDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
            }
            val qtrNum = findCurrentQuarter()
            val monthsList = quarterHash[qtrNum]
            // The day is set to 1 before the month changes because getActualMaximum computes the
            // fields. On May 31 in quarter 2, setting the month to June with the day still at 31
            // would roll over to July 1, and July's length would be used.
            cal.set(Calendar.DATE, 1)
            cal.set(Calendar.MONTH, monthsList!![QUARTER_MONTHS - 1])
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE))
            return simpleDateFormat.format(cal.time)
        }

    val lastQuarterStartDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
            }
            val qtrNum = findCurrentQuarter()
            val monthsList = quarterHash[qtrNum]
            cal.set(Calendar.DATE, 1)
            cal.set(Calendar.MONTH, monthsList!![0])
            // Three months back from the current quarter's first month crosses the year when
            // needed. In quarter 1, January minus three gives October of the previous year.
            cal.add(Calendar.MONTH, -QUARTER_MONTHS)
            cal.set(Calendar.DATE, 1)
            return simpleDateFormat.format(cal.time)
        }

    val lastQuarterEndDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
            }
            val qtrNum = findCurrentQuarter()
            val monthsList = quarterHash[qtrNum]
            cal.set(Calendar.DATE, 1)
            cal.set(Calendar.MONTH, monthsList!![QUARTER_MONTHS - 1])
            // From the current quarter's last month, three months back lands on the previous
            // quarter's last month. In quarter 1, March minus three gives December of the previous
            // year, and the maximum day is 31.
            cal.add(Calendar.MONTH, -QUARTER_MONTHS)
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE))
            return simpleDateFormat.format(cal.time)
        }

    /**
     * Reads the current month in the organisation zone and finds the quarterHash entry that
     * contains it. Months 0 to 11 always match, so the starting value of 1 is only a fallback.
     */
    private fun findCurrentQuarter(): Int {
        val cal = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()
        }
        val curMonth = cal.get(Calendar.MONTH)
        var qtrNum = 1
        for (qtrEntry in quarterHash.keys) {
            val months = quarterHash[qtrEntry]
            if (months!!.contains(curMonth)) {
                qtrNum = qtrEntry
                break
            }
        }
        return qtrNum
    }

    fun getMonthName(date: Date?): String {
        var sdf = SimpleDateFormat("MMMM", Locale.getDefault())
        sdf.timeZone = orgTimeZoneCyvalix()
        return sdf.format(date)
    }

    /**
     * Parses text in datePattern form and re-formats it as "MMM dd" in the organisation zone. Text
     * that cannot be parsed is returned unchanged.
     */
    fun removeYearInFormat(dateStr: String?): String {
        val lastDateTime = DateFilterUtil.getDateFromString(dateStr)
        if (lastDateTime == null) {
            return dateStr ?: ""
        }
        val sdf =
            SimpleDateFormat("MMM dd", Locale.getDefault())
        sdf.timeZone = orgTimeZoneCyvalix()
        return sdf.format(lastDateTime)
    }

    val currentYear: String
        get() {
            val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
            yearFormat.timeZone = orgTimeZoneCyvalix()
            return yearFormat.format(Date())
        }

    val previousYear: String
        get() {
            // Both the formatter and the calendar use the organisation zone, so near New Year the
            // year follows the organisation's local date.
            val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
            yearFormat.timeZone = orgTimeZoneCyvalix()
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()

                add(Calendar.YEAR, -1)
            }
            return yearFormat.format(cal.time)
        }

    val thisYearStartDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()

                set(Calendar.MONTH, Calendar.JANUARY)
                set(Calendar.DATE, 1)
            }
            return simpleDateFormat.format(cal.time)
        }

    val thisYearEndDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()

                set(Calendar.MONTH, Calendar.DECEMBER)
                set(Calendar.DATE, 31)
            }
            // December always has 31 days, so a fixed day gives the year's last date.
            return simpleDateFormat.format(cal.time)
        }

    val lastYearStartDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()

                // The year is moved first and then the month and day are fixed, giving January 1
                // of the previous year.
                add(Calendar.YEAR, -1)
                set(Calendar.MONTH, Calendar.JANUARY)
                set(Calendar.DATE, 1)
            }

            return simpleDateFormat.format(cal.time)
        }

    val lastYearEndDate: String
        get() {
            val cal = Calendar.getInstance().apply {
                timeZone = orgTimeZoneCyvalix()
                add(Calendar.YEAR, -1)
                set(Calendar.MONTH, Calendar.DECEMBER)
                set(Calendar.DATE, 31)
            }

            return simpleDateFormat.format(cal.time)
        }

    fun getStringDate(date: Date): String {
        return simpleDateFormat.format(date)
    }

    fun getDateWithStartTime(prefFromDateStr: String): Long {
        // The string is parsed before orgTimeZoneCyvalix runs here, so it is read in the zone
        // simpleDateFormat already held. The org zone then applies only to the calendar that sets
        // the time of day.
        val startFromDate = getDateFromString(prefFromDateStr)
        val calFrom: Calendar = Calendar.getInstance(orgTimeZoneCyvalix()).apply {
            // If the string did not parse, the calendar keeps the current time, so the result is
            // the start of today in the organisation zone.
            startFromDate?.let { time = it }
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calFrom.time.time
    }


    fun getDateWithEndTime(prefFromDateStr: String): Long {
        val startFromDate = getDateFromString(prefFromDateStr)
        val calFrom: Calendar = Calendar.getInstance(orgTimeZoneCyvalix()).apply {
            // As in the start-time version, a failed parse leaves today. The time of day is then
            // set to the last millisecond, 23:59:59.999.
            startFromDate?.let { time = it }
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
           set(Calendar.MILLISECOND, 999)
        }
        return calFrom.time.time
    }


    /**
     * Adds days, then months, then years, and the order changes results. From January 30, adding 1
     * day gives January 31, and then 1 month clamps to February 28 in a non-leap year. Adding the
     * month first would give February 28, plus 1 day, March 1.
     */
    fun addDays(fromDate: Date, days: Int, months: Int, years: Int): String {
        val cal = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()
            time = fromDate
            add(Calendar.DATE, days)
            add(Calendar.MONTH, months)
            add(Calendar.YEAR, years)
        }

        return simpleDateFormat.format(cal.time)
    }

    fun addDays(date: Date, days: Int): String {
        val cal = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()

            time = date
            add(Calendar.DATE, days)
        }
        return simpleDateFormat.format(cal.time)
    }

    /**
     * A setDate of -1 picks the last day of the month after the shift. getActualMaximum is
     * evaluated after the add. From January 15, adding 1 month with -1 gives February 28 or 29,
     * while a setDate of 10 gives February 10.
     */
    fun addMonths(date: Date, months: Int, setDate: Int): String {
        val cal = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()

            time = date
            add(Calendar.MONTH, months)
            set(Calendar.DATE, if (setDate == -1) getActualMaximum(Calendar.DATE) else setDate)
        }
        return simpleDateFormat.format(cal.time)
    }

    fun addYears(date: Date, yrs: Int): String {
        val calFrom = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()

            time = date
            add(Calendar.YEAR, yrs)
        }
        return simpleDateFormat.format(calFrom.time)
    }

    /**
     * Returns the length of the month that contains date, as seen in the organisation zone.
     */
    fun getNumberOfDaysInMonth(date: Date): Int {
        val calFrom: Calendar = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()

            time = date
        }
        return calFrom.getActualMaximum(Calendar.DATE)
    }

    fun findNumDaysBetween(fromDate: Date, toDate: Date): Int {
        // The difference is divided as a Float, so Math.round rounds to the nearest day. 47 hours
        // gives 2.
        return Math.round((toDate.time - fromDate.time) / (1000f * 60 * 60 * 24))
    }

    fun getYear(date: Date?): String {
        val calFrom: Calendar = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()

            time = date
        }
        val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        return yearFormat.format(calFrom.time)
    }

    fun getMonthNameWithYear(date: Date?): String {
        val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        sdf.timeZone = orgTimeZoneCyvalix()
        return sdf.format(date)
    }

    /**
     * Integer division drops partial days, and the +1 counts both ends. Equal instants give 1, and
     * 47 hours apart gives 1 + 1 = 2.
     */
    fun getDifferenceDays(startDate: Date, endDate: Date): Int {
        val difference = (endDate.time - startDate.time) / (1000 * 60 * 60 * 24)
        return difference.toInt() + 1
    }

    fun getOrgTimeZone(): TimeZone {
        return orgTimeZoneCyvalix()
    }

    fun getDateStringFromTimeMs(startTime: Long): String {
        // SimpleDateFormat accepts a Long as a Number and formats it as epoch milliseconds, in the
        // zone last set on simpleDateFormat.
        return simpleDateFormat.format(startTime)
    }

    /**
     * Compares day, month and year as each calendar reads them in its own zone. Either argument
     * being null gives false.
     */
    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        return if (cal2 == null || cal1 == null) {
            false
        } else cal1[Calendar.DATE] == cal2[Calendar.DATE] &&
                cal1[Calendar.MONTH] == cal2[Calendar.MONTH] &&
                cal1[Calendar.YEAR] == cal2[Calendar.YEAR]

    }

    fun isSameMonth(cal1: Calendar?, cal2: Calendar?): Boolean {
        return if (cal1 == null || cal2 == null)
            false
        else cal1[Calendar.MONTH] == cal2[Calendar.MONTH] &&
                cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }

    fun getFormattedDateTimeText(pattern: String?, timeInMillis:Long, default : String = "---"): String {
        // Zero is still formatted, as the epoch. Only negative times or a missing pattern return
        // default.
        if(timeInMillis < 0L || pattern == null){
            return default
        } else {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            sdf.timeZone = orgTimeZoneCyvalix()
            try {
                return sdf.format(timeInMillis)
            } catch (e: Exception) {
                e.printStackTrace()
                // The same format call is tried a second time. If both attempts throw, an empty
                // string is returned instead of default.
                try {
                    return sdf.format(timeInMillis)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ""
        }
    }

    /**
     * Zero is passed through unchanged. When the organisation zone observes daylight time and the
     * instant falls inside it, the DST offset is subtracted. With a one-hour saving, 3,600,000 ms
     * is taken off.
     */
    fun getDSTCalculatedDateTimeMillis(timeInMillis: Long) : Long {
        if (timeInMillis == 0L)
            return 0L
        val orgTimeZone = getOrgTimeZone()
        var tempTimeInMillis = timeInMillis
        try {
            if (orgTimeZone.useDaylightTime() && orgTimeZone.inDaylightTime(Date(tempTimeInMillis))) {
                tempTimeInMillis -= orgTimeZone.dstSavings.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tempTimeInMillis
    }

    /**
     * Returns the organisation zone's DST offset in milliseconds if the current instant is in
     * daylight time, and 0 otherwise.
     */
    fun returnDST(): Long {
        val orgTimeZone = getOrgTimeZone()
        var dstValue = 0L
        try {
            if (orgTimeZone.inDaylightTime(Date())) {
                dstValue = orgTimeZone.dstSavings.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dstValue
    }

    /**
     * Adds calendar days in the organisation zone, so the wall-clock time is kept across a DST
     * change. The result can differ from days × 86,400,000 by the DST shift.
     */
    fun addDaysToMs(timeInMs : Long, days: Int) : Long {
        val cal = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()
            timeInMillis = timeInMs
            add(Calendar.DATE, days)
        }
        return cal.timeInMillis
    }

    /**
     * Truncates the instant to midnight of its day as read in the organisation zone, and returns
     * epoch milliseconds.
     */
    fun getDateWithStartTime(timeInMs: Long): Long {
        val calFrom: Calendar = Calendar.getInstance(orgTimeZoneCyvalix()).apply {
            timeInMillis = timeInMs
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calFrom.time.time
    }

    /**
     * Moves the instant to 23:59:59.999 of its organisation-local day.
     */
    fun getDateWithEndTime(timeInMs: Long): Long {
        val calFrom: Calendar = Calendar.getInstance(orgTimeZoneCyvalix()).apply {
            timeInMillis= timeInMs
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        return calFrom.time.time
    }

    fun getDateTimeStringFromTimeMs(dateTimeInMs: Long) : String {
        // Uses dateTimePattern as fixed at initialisation, and sets the organisation zone before
        // formatting.
        simpleDateTimeFormat.timeZone = orgTimeZoneCyvalix()
        return simpleDateTimeFormat.format(dateTimeInMs)
    }

    fun isToday(cal: Calendar): Boolean {
        // today uses the device default zone, while cal keeps its own zone.
        val today = Calendar.getInstance()
        return isSameDay(cal, today)
    }

    /**
     * The format receives three Long values: total hours, which do not wrap at 24, then minutes
     * within the hour and seconds within the minute. For 3,723,000 ms these are 1, 2 and 3.
     */
    fun convertMillisToHHMM(millis: Long, format: String): String {
        return String.format(
            format,
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        )
    }

    /**
     * Zero-pads both parts to two digits. A negative minute leaves the minutes out. (9, 5) gives
     * "09:05", and (14, -1) gives "14".
     */
    fun  getTimeString(hourOfDay: Int, minuteinhr: Int): String {
        var timestring = (if ((hourOfDay < 10)) ("0" + hourOfDay) else hourOfDay.toString())
        if (minuteinhr > -1) {
            timestring += ":" + (if (minuteinhr < 10) "0" + minuteinhr else minuteinhr.toString())
        }
        return timestring
    }

    /**
     * timeInMillis is the epoch instant regardless of the calendar zone, so this equals the
     * current system time.
     */
    fun getCurrentTime():Long {
        val calFrom = Calendar.getInstance().apply {
            timeZone = getOrgTimeZone()
        }

        return  calFrom.timeInMillis
    }


    /**
     * Same as getFormattedDateTimeText, but no zone is set, so the device default zone applies.
     */
    fun getFormattedDateTimeTextLocal(pattern: String?, timeInMillis:Long, default : String = "---"): String {
        if(timeInMillis < 0L || pattern == null){
            return default
        } else {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            try {
                return sdf.format(timeInMillis)
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    return sdf.format(timeInMillis)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ""
        }
    }


     /**
      * Adjusts a pattern to the organisation's clock. Value 2 switches "HH" to "hh" and appends
      * "a" if it is missing. Any other value switches "hh" to "HH" and deletes every "a"
      * character. "hh:mm a" becomes "HH:mm " in the 24-hour case.
      */
     public fun getOrgTimeFormatPattern(pattern : String):String{

         var dateFormatPattern = pattern
        if (CyvalixUtil.getInstance().preference.orgTimeFormat == 2) {
            dateFormatPattern = dateFormatPattern.replace("HH", "hh")
            if (!dateFormatPattern.contains("a")) {
                dateFormatPattern += "a"
            }
        }
        else{
            dateFormatPattern =   dateFormatPattern.replace("hh", "HH")
            if (dateFormatPattern.contains("a")) {
                dateFormatPattern = dateFormatPattern.replace("a", "")
            }
        }
         return dateFormatPattern
    }

    fun convertStringDateToMillis(date : String) : Long = try {
        // Parses ISO-style "yyyy-MM-dd" in the device default zone. Text that cannot be parsed
        // gives 0.
        SimpleDateFormat("yyyy-MM-dd").parse(date).time
    } catch (e : ParseException) {
        0L
    }


    fun getStringDateFromMillis(millis : Long) : String = try {
                SimpleDateFormat("yyyy-MM-dd").format(Date(millis))
            } catch (e : ParseException) {
                ""
            }

    fun getStartOfDayInMillis(localDate: Long) : Long{
        val calFrom: Calendar = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()
            timeInMillis = localDate
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        return calFrom.time.time
    }

    fun getEndOfDayInMillis(localDate: Long) : Long{
        val calFrom: Calendar = Calendar.getInstance().apply {
            timeZone = orgTimeZoneCyvalix()
            timeInMillis = localDate
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }

        return calFrom.time.time
    }

    fun convertMsToMinutes(millis: Long): String {
        // Minutes within the hour only. 3,723,000 ms gives "2".
        return ((millis / (1000 * 60)) % 60).toString()
    }

    fun convertMsToHours(millis: Long): String {
        // Whole hours, truncated and not wrapped at 24. 3,723,000 ms gives "1".
        return (millis / (1000 * 60 * 60)).toString()
    }

    private fun getOrgDateFormatPattern(): String {
        with(appPreference) {
            return if (orgDateFormat.isNotNullOrEmpty()) {
                // Uppercase D and Y are lowercased because in SimpleDateFormat they mean
                // day-in-year and week-year. "DD/MM/YYYY" becomes "dd/MM/yyyy". A null or empty
                // preference falls back to "dd/MM/yyyy".
                orgDateFormat.replace("D", "d").replace("Y", "y")
            } else "dd/MM/yyyy"
        }
    }

    private fun getOrgTimeFormatPattern() : String {
        // Only value 2 selects the 12-hour clock with a marker. 1 and any other value give 24-hour
        // "HH:mm".
        return when (appPreference.orgTimeFormat) {
            1 -> "HH:mm"
            2 -> "hh:mm a"
            else -> "HH:mm"
        }
    }

    private fun getOrgDateTimeFormatPattern(): String {
        return getOrgDateFormatPattern() + " " + getOrgTimeFormatPattern()
    }

    /**
     * Negative times return default. Otherwise the time is formatted in the organisation zone with
     * a new formatter each call, so simpleDateFormat is not touched except for its zone.
     */
    private fun getDisplayValue(pattern: String, timeInMillis: Long, default: String): String {
        if(timeInMillis < 0L) {
            return default
        }
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        sdf.timeZone = orgTimeZoneCyvalix()
        return sdf.format(timeInMillis)
    }

    /**
     * Joins the organisation date and time patterns with a space, for example "dd/MM/yyyy hh:mm
     * a".
     */
    fun getOrgFormattedDateTime(timeInMillis : Long, default : String = "---"): String {
        return getDisplayValue(getOrgDateTimeFormatPattern(), timeInMillis, default)
    }

    fun getOrgFormattedDate(timeInMillis : Long, default : String = "---"): String {
        return getDisplayValue(getOrgDateFormatPattern(), timeInMillis, default)
    }

    fun getOrgFormattedTime(timeInMillis : Long, default : String = "---"): String {
        return getDisplayValue(getOrgTimeFormatPattern(), timeInMillis, default)
    }
}
