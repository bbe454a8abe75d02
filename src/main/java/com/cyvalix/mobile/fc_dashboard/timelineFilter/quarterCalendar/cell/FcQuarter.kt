package com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.cell

import android.os.Parcelable
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcCalendar
import kotlinx.parcelize.Parcelize

/**
 * A quarter cell of the quarter filter: id 1-4, title "Q1".."Q4", and its year.
 */
@Parcelize
data class FcQuarter(override var id: Long, override var title: String, var year: Int) : FcCalendar(), Parcelable
