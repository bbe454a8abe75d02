/*
 * Carries an attachment for the widget identified by widgetId. Both the Bitmap and the Attachment
 * may be null, and type gives the TaskAttachmentType.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel

import android.graphics.Bitmap
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData

data class TaskAttachmentData(
    override val widgetId: Int,
    val attachmentBitmap: Bitmap?,
    val attachment: Attachment?,
    val type: AppConstants.TaskAttachmentType
) : WidgetViewModelData()
