/*
 * Pairs one widget's id with its summary-item result, which is typed as a SummaryItem list or an
 * Error.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

/**
 * As a data class, its equality and copy cover both widgetId and data.
 */
data class OfflineWidgetSummaryItemsViewModel(
    override val widgetId: Int,
    val data: ResponseWrapper<List<SummaryItem>, Error>
) : WidgetViewModelData()
