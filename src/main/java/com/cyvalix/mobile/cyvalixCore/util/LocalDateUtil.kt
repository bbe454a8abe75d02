package com.cyvalix.mobile.cyvalixCore.util

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.temporal.WeekFields

object LocalDateUtil {

    /**
     * Returns the start ms of localDate's month and the ms one second before the month that starts
     * monthCount months later. A date in March with monthCount 2 covers March 1 00:00:00 to April
     * 30 23:59:59.
     */
    fun getMonthStartAndEndLocalDate(localDate: LocalDate, monthCount: Long): Pair<Long, Long> {
        // Get the first day of the month from the localDate
        val firstDayOfMonth = LocalDate.of(localDate.year, localDate.month, 1)

        // Calculate the first day of the month that lies monthCount months later
        val firstDayOfLastMonth = firstDayOfMonth.plusMonths(monthCount)

        // Calculate the start time of the first day of the month
        val startTimeOfMonth = getStartMsFromLocalDate(firstDayOfMonth)

        // Calculate the start time of the first day of the last month and subtract 1 second
        val endTimeOfMonth = getStartMsFromLocalDate(firstDayOfLastMonth) - 1000L

        return Pair(startTimeOfMonth, endTimeOfMonth)
    }

    /**
     * The end value is the start of December 31, not its last moment.
     */
    fun getYearStartAndEndLocalDate(localDate: LocalDate): Pair<Long, Long> {
        val firstDayOfYear = LocalDate.of(localDate.year, 1, 1)
        val lastDayOfYear = LocalDate.of(localDate.year, 12, 31)

        val startTimeOfYear = getStartMsFromLocalDate(firstDayOfYear)
        val endTimeOfYear = getStartMsFromLocalDate(lastDayOfYear)

        return Pair(startTimeOfYear, endTimeOfYear)
    }

    /**
     * Uses the system zone's offset at the current instant, not the org zone, and applies that
     * offset to every date, whatever its own offset would be.
     */
    fun getStartMsFromLocalDate(date: LocalDate): Long {
        return date.atStartOfDay().toInstant(OffsetDateTime.now().offset).toEpochMilli()
    }

    /**
     * Reads the date in the org time zone, which can differ from the system offset used by
     * getStartMsFromLocalDate.
     */
    fun getLocalDateFromMs(milliseconds: Long): LocalDate {
        // Convert the given milliseconds to a LocalDate in the org time zone
        val instant = Instant.ofEpochMilli(milliseconds)
        return instant.atZone(
            DateFilterUtil.getOrgTimeZone().toZoneId()
        ).toLocalDate()
    }

    fun getCurrentMonthEndMs(): Long {
        val currentDate = LocalDate.now() // Get the current date

        // Use LocalDate.of to construct the first day of the current month
        val firstDayOfCurrentMonth = LocalDate.of(currentDate.year, currentDate.month, 1)

        // Get the first day of the next month
        val firstDayOfNextMonth = firstDayOfCurrentMonth.plusMonths(1)

        // Subtracting 1000 gives 23:59:59.000 on the month's last day.
        return getStartMsFromLocalDate(firstDayOfNextMonth) - 1000L
    }

    fun getCurrentMonthStartLocalDate(): LocalDate {
        val currentDate = LocalDate.now() // Get the current date

        // Step back to the first day of the current month
        return currentDate.minusDays(currentDate.dayOfMonth - 1L)

    }

    fun getCurrentMonthEndLocalDate(): LocalDate {
        // The ms come from the system offset but are read back in the org zone, so the date
        // follows the org zone's calendar.
        val currentDuration = getCurrentMonthEndMs()
        return getLocalDateFromMs(currentDuration)
    }

    /**
     * DayOfWeek values run Monday=1 to Sunday=7, so subtracting the value lands on the previous
     * Sunday. For Wednesday (3), it steps back 3 days.
     */
    fun getCurrentWeekStartDate(): LocalDate {
        val dayOfWeek = LocalDate.now().dayOfWeek.value.toLong()

        // Sunday starts the week, so it needs no shift
        val currentDayToMinus = if(dayOfWeek == 7L) 0L else dayOfWeek

        return LocalDate.now().minusDays(currentDayToMinus)
    }

    fun getWeekStartAndEndMs(localDate: LocalDate, weekCount: Long): Pair<Long, Long> {
        // Get the day of the week from the provided localDate
        val dayOfWeek = localDate.dayOfWeek
        // Get the week-based fields (first day of the week, etc.)
        val weekFields = WeekFields.of(dayOfWeek, 1)

        // Calculate the first day of the
        // provided week
        val firstDayOfWeek = localDate.with(weekFields.dayOfWeek(), 1)

        // Calculate the last day of the week,
        // weekCount weeks after the first day
        val lastDayOfWeek = localDate.plusWeeks(weekCount - 1).with(weekFields.dayOfWeek(), 7)

        val timeZone = DateFilterUtil.getOrgTimeZone().toZoneId()
        // Convert the first and last days to milliseconds since the epoch
        val startDateTime = firstDayOfWeek.atStartOfDay(timeZone)
        // LocalTime.MAX ends in nanoseconds, and toEpochMilli truncates it to .999.
        val endDateTime = lastDayOfWeek.atTime(LocalTime.MAX).atZone(timeZone)

        return Pair(startDateTime.toInstant().toEpochMilli(), endDateTime.toInstant().toEpochMilli())
    }

    /**
     * With dayCount 1 the range is one day. A dayCount below 1 gives an end earlier than the
     * start.
     */
    fun getDayStartAndEndMs(localDate: LocalDate, dayCount: Long): Pair<Long, Long> {
        val timeZone = DateFilterUtil.getOrgTimeZone().toZoneId()
        // Convert the first and last days to milliseconds since the epoch
        val startDateTime = localDate.atStartOfDay(timeZone)
        val endDateTime = localDate.plusDays(dayCount - 1).atTime(LocalTime.MAX).atZone(
            timeZone
        )

        return Pair(startDateTime.toInstant().toEpochMilli(), endDateTime.toInstant().toEpochMilli())
    }
}
