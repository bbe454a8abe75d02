/*
 * Turns an attachment result into the taskAttachment value for one widget. A success whose local
 * file exists produces a reduced bitmap plus an Attachment built from the stored metadata. Every
 * other case posts an entry with a null bitmap and a null attachment, so the widget still gets an
 * update.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskAttachmentData
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment

import java.io.File

suspend fun OfflineTaskVM.handleAttachment(
    wrappedData: ResponseWrapper<OfflineAttachment, Error>?,
    widgetId: Int,
    attachmentType: AppConstants.TaskAttachmentType
) {
    // A null wrapper and any wrapper that is not a success both go to the else branch.
    when (wrappedData) {
        is ResponseWrapper.Success -> {
            // An empty path is checked first. A stored path whose file no longer exists on disk is
            // handled the same way as having no path.
            if (wrappedData.body.localFilePath.isEmpty() || !File(wrappedData.body.localFilePath).exists()) {
                taskAttachment.value = TaskAttachmentData(widgetId, null, null, attachmentType)
            } else {
                val bitmap = FileDownloadUtil.getReducedBitmap(wrappedData.body.localFilePath)
                val attachment = Attachment(
                    wrappedData.body.fileName, wrappedData.body.originalUrl,
                    wrappedData.body.previewUrl, wrappedData.body.contentType,
                    wrappedData.body.fileId.toString()
                )
                taskAttachment.value = TaskAttachmentData(widgetId, bitmap, attachment, attachmentType)
            }
        }
        else -> taskAttachment.value = TaskAttachmentData(widgetId, null, null, attachmentType)
    }
}
