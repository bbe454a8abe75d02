/*
 * Parcelable record of a summary field's ids, names and groups; ids default to -1 and names to
 * empty strings.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryFields(
    val appId: Long? = -1L,
    val displayName: String? = "",
    val groups: List<Groups?> = listOf(),
    val id: Long? =  -1L,
    val moduleId: Long? = -1L,
    val name: String? = "",
    val orgId: Long? = -1L
) : Parcelable
