/*
 * Converts day, hour and minute counts to seconds by chaining unit conversions, and turns a second
 * count back into a Duration whose display text shows at most two non-zero units.
 * secondsToDuration splits the total into day, hour, minute and second remainders, then takes the
 * first matching case in a fixed order, so the larger units win and smaller ones are dropped. The
 * value -1 and an all-zero split both give the "00:00 Hrs" text with every unit null.
 */
package com.cyvalix.mobile.cyvalixCore.util

object DurationUtil {

    fun dayToHour(days: Long): Long = days.times(24)

    fun hourToMinute(hours: Long): Long = hours.times(60)

    fun minuteToSecond(minutes: Long): Long = minutes.times(60)

    fun dayToSecond(days: Long): Long = minuteToSecond(hourToMinute(dayToHour(days)))

    fun hourToSecond(hours: Long): Long = minuteToSecond(hourToMinute(hours))

    /**
     * Hours must be passed; days and minutes default to 0. For example, durationToSeconds(1, 2, 3)
     * = 86400 + 7200 + 180 = 93780.
     */
    fun durationToSeconds(days: Long = 0, hours: Long, minutes: Long = 0): Long = dayToSecond(days)
        .plus(hourToSecond(hours))
        .plus(minuteToSecond(minutes))

    fun isNull(value: String?): Boolean {
        return when (value) {
            // Besides a real null, the literal texts "null" and "{}" and the empty string all
            // count as null.
            null, "null", "{}", "" -> true
            else -> false
        }
    }

    data class Duration(
        val days: Long?,
        val hours: Long?,
        val minutes: Long?,
        val seconds: Long?,
        val durationDisplayType: String
    )

    fun secondsToDuration(seconds: Long): Duration {
        return if (!isNull(seconds.toString())) {
            if (seconds == -1L) {
                Duration(null, null, null, null, "00:00 Hrs")
            } else {
                // Each unit is the remainder left after the larger units are removed. For example,
                // 90061 seconds gives day 1, hour 3661 / 3600 = 1, minutes 61 / 60 = 1 and sec 1.
                val day = seconds / (24 * 3600)

                val hour = seconds % (24 * 3600) / 3600

                val minutes = seconds % 3600 / 60

                val sec = seconds % 60

                "Day $day Hour $hour Minute $minutes Seconds $sec".also { println(it) }

                // Only exactly 1 takes the singular label; 0 and 2 or more take the plural.
                val daysDisplay = if (day == 1L) "Day" else "Days"

                val minutesDisplay = if (minutes == 1L) "Min" else "Mins"

                val hoursDisplay = if (hour == 1L) "Hr" else "Hrs"

                val secondsDisplay = if (sec == 1L) "Sec" else "Secs"

                // Only these adjacent pairs are shown together. 90061 gives "1 Day 1 Hr", while
                // 86460 (1 day, 0 hours, 1 minute) falls to the days-only case and gives "1 Day".
                return if (day != 0L && hour != 0L)

                    Duration(day, hour, null, null, "$day $daysDisplay $hour $hoursDisplay")
                else if (hour != 0L && minutes != 0L)

                    Duration(null, hour, minutes, null, "$hour $hoursDisplay $minutes $minutesDisplay")
                else if (day != 0L)

                    Duration(day, null, null, null, "$day $daysDisplay")
                else if (hour != 0L)

                    Duration(null, hour, null, null, "$hour $hoursDisplay")
                else if (minutes != 0L && sec != 0L)

                    Duration(null, null, minutes, sec, "$minutes $minutesDisplay $sec $secondsDisplay")
                else if (minutes != 0L)

                    Duration(null, null, minutes, null, "$minutes $minutesDisplay")
                else if (sec != 0L)

                    Duration(null, null, null, sec, "$sec $secondsDisplay")
                else
                    Duration(null, null, null, null, "00:00 Hrs")
            }
        } else
            Duration(null, null, null, null, "00:00 Hrs")
    }

}
