/*
 * Reports whether handling an OfflineAttachment succeeded for the widget with widgetId, tagged
 * with a TaskAttachmentType. Unlike TaskAttachmentData, the attachment is never null here.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment

data class TaskAttachmentStatus(
    override val widgetId: Int,
    val offlineAttachment: OfflineAttachment,
    val isSuccess: Boolean,
    val type: AppConstants.TaskAttachmentType
) : WidgetViewModelData()
