/*
 * Widget view model data that pairs a widget id with a ResponseWrapper typed by the widget's
 * offline attachment list and an Error.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment

data class AttachmentVMData(
    override val widgetId: Int,
    val data: ResponseWrapper<List<OfflineAttachment>, Error>,
) : WidgetViewModelData()
