/*
 * Parcelable group of Fields with color, column count and sequence number; fields defaults to
 * empty and may hold nulls.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Groups(
  val colorCode: String? = "",
  val columns: Int? = -1,
  val displayName: String? = "",
  val fields: List<Fields?> = listOf(),
  val id: Long? = -1L,
  val name: String? = "",
  val sequenceNumber: Int? = -1,
  val widgetId: Int? = -1
) : Parcelable
