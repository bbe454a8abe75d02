/*
 * Parcelable record of one field's grid placement (row, column, span) with its lookup and icon
 * data, so it can travel in a Bundle or Intent.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Missing values default to -1, empty or false; field and widgetId have no default and must be
 * passed, though null is allowed.
 */
@Parcelize
data class Fields(
  val colIndex: Int? = -1,
  val colSpan: Int? = -1,
  val displayName: String? = "",
  val field: Field?,
  val fieldId: Long? = -1L,
  val id: Long? = -1L,
  val name: String? = "",
  val parentLookupField: ParentLookupField? = null,
  val parentLookupFieldId: Long? = -1L,
  val rowIndex: Int? = -1,
  val secondLevelLookup: Boolean? = false,
  val widgetGroupId: Int? = -1,
  val widgetId: Int?,
  val icon: SummaryIconModel? = null,
) : Parcelable
