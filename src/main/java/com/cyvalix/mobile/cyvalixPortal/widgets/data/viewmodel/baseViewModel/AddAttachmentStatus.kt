/*
 * Outcome of adding one offline attachment to a widget, with errorMessage mutable and empty by
 * default so it can be set later.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel

import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment

data class AddAttachmentStatus(
    override val widgetId: Int,
    val offlineAttachment: OfflineAttachment,
    val isSuccess: Boolean,
    var errorMessage: String = "",
) : WidgetViewModelData()
