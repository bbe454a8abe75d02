/*
 * Copies an attachment's byte stream into the app's files directory on the IO dispatcher, saves
 * the new path on the attachment through the repository, then reloads the attachment so observers
 * get the local file.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OfflineTaskVM.addTaskAttachment(
    offlineAttachment: OfflineAttachment,
    widgetId: Int,
    attachmentType: AppConstants.TaskAttachmentType,
    body: InputStream,
    moduleName: String,
    recordId: Long
) {

    // Keep the original extension, fall back to .png when the file name has none
    val internalFileName =
        offlineAttachment.fileName.takeIf { it.contains(".") }?.let { "." + it.substring(it.lastIndexOf('.') + 1) }
            ?: ".png"
    // The file is named by fileId plus the extension, so fileId 42 with "scan.v2.jpg" gives
    // 42.jpg; saving the same fileId again overwrites that file.
    val filePath =
        File(OfflineUtil.instance.appContext.filesDir, "${offlineAttachment.fileId}$internalFileName").absolutePath
    withContext(Dispatchers.IO) {
        body.use { `is` ->
            FileOutputStream(filePath).use { os ->
                val bufferSize = 1024
                val buffer = ByteArray(bufferSize)
                var len = 0
                // The read result goes into len before the -1 check, so each write copies only the
                // bytes that were just read.
                while (`is`.read(buffer).also { len = it } != -1) {
                    os.write(buffer, 0, len)
                }
                offlineAttachment.apply { localFilePath = filePath }
                OfflineTaskRepository().updateOfflineAttachmentFile(offlineAttachment, moduleName, recordId)
            }
        }
    }

    // This runs only after the copy and update block has finished.
    getTaskAttachment(
        widgetId,
        offlineAttachment.attachmentRecordId,
        offlineAttachment.attachmentModuleName,
        attachmentType
    )
}
