/*
 * Parcelable tab description holding its name, Long index, display label and list of WidgetInfo
 * widgets.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabInfo(
    val tabName: String,
    val tabIndex: Long,
    val tabDisplayName: String,
    val widgetList: List<WidgetInfo>
) : Parcelable
