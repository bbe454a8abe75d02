/*
 * Names a date field by name and display name, both optional, so it can sit inside
 * CalendarViewContext.
 */
package com.cyvalix.mobile.fc_module_list.db.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateField(
    val name: String? = null,
    val displayName: String? = null
) : Parcelable
