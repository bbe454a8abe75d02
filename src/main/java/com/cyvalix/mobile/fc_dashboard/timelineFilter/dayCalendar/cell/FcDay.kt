/*
 * Holds one grid cell's data; for date cells, id is the day's timestamp in milliseconds and month
 * is zero-based.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell

import android.os.Parcelable
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcCalendar
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcDay(
    override var id: Long,
    override var title: String,
    var year: Int,
    var month: Int,
    var dayOfWeek: Int,
    var day: Int,
    var type: FcDayType,
) : FcCalendar(), Parcelable
