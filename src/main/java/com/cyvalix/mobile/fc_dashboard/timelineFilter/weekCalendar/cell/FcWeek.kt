/*
 * Parcelable FcCalendar entry for one week, holding its id, display title and year.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell

import android.os.Parcelable

import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcCalendar

import kotlinx.parcelize.Parcelize

@Parcelize
data class FcWeek(override var id: Long, override var title: String, val year: Int) : FcCalendar(),
    Parcelable
