/*
 * Module-internal parcelable pair naming a source widget and a target widget, each by name and
 * Long id.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DataExchangeInfo(
    val fromWidgetName: String,
    val fromWidgetId: Long,
    val toWidgetName: String,
    val toWidgetId: Long
): Parcelable
