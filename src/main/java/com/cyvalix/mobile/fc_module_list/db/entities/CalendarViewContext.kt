/*
 * Holds a calendar view's start and end date fields and their ids, all optional, stored as JSON by
 * Room.
 */
package com.cyvalix.mobile.fc_module_list.db.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarViewContext(
    val endDateField: DateField? = null,
    val endDateFieldId: Long? = null,
    val startDateField: DateField? = null,
    val startDateFieldId: Long? = null
): Parcelable
