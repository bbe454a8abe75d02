/*
 * Parcelable widget description; widgetGroup nests further TabInfo tabs, making the two classes a
 * recursive tree, while widgetDetail holds raw, untyped JSON.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util

import android.os.Parcelable
import com.google.gson.JsonElement
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class WidgetInfo(
    val widgetName: String,
    val widgetIndex: Long,
    val widgetType: String,
    val configType: String,
    val widgetGroup: List<TabInfo>? = null,
    val widgetDetail : @RawValue JsonElement? = null
) :
    Parcelable
