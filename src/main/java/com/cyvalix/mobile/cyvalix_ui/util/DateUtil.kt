/*
 * Converts a LocalDate to a Date at the start of that day in the zone given by
 * DateFilterUtil.getOrgTimeZone.
 */
package com.cyvalix.mobile.cyvalix_ui.util

import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import java.time.LocalDate
import java.util.Date

object DateUtil {
    fun convertFromLocateDate(localDate: LocalDate): Date {
        return Date.from(
            localDate.atStartOfDay(DateFilterUtil.getOrgTimeZone().toZoneId()).toInstant()
        )
    }
}
