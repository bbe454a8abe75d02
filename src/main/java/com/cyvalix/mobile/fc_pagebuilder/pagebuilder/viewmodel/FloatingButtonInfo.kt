/*
 * Parcelable list of floating action buttons, keyed by a tab id plus a nullable widget-group tab
 * id.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import android.os.Parcelable
import com.cyvalix.mobile.fc_base.fcWidget.model.FloatingActionButtonData
import kotlinx.parcelize.Parcelize

@Parcelize
data class FloatingButtonInfo(
    val tabId: Long,
    val widgetGroupTabId: Long?,
    val floatingActionButtonList: List<FloatingActionButtonData>
) : Parcelable
