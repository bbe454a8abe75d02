/*
 * Downloads one attachment file for offline use as a background WorkManager job and records it in
 * the offline attachment table. doWork reads the file details from inputData, first inserts an
 * attachment row with an empty local path, then fetches previewURL with a tab header. On success
 * it saves the body under filePath and inserts the row again with that path. Each exit reports
 * through the base class fetch-result helpers, keyed by fileId.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.dao.OfflineAttachmentDao
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment

class OfflineAttachmentWorker(val context: Context, params: WorkerParameters) :
    BaseFetchWorker(context, params) {
    private var offlineSupportDataBase = offlineUtil.offlineSupportDb
    /**
     * Both properties are set when the worker is built, from the database held by the inherited
     * offlineUtil.
     */
    private var attachmentDao: OfflineAttachmentDao = offlineSupportDataBase.attachmentDao()

    override suspend fun doWork(): Result {
        // Calling toString on a missing string gives the text "null", not null. The numeric reads
        // fall back to -1 when their key is absent.
        val attachmentModuleName = inputData.getString(ATTACHMENT_MODULE_NAME).toString()
        val attachmentRecordId = inputData.getLong(ATTACHMENTS_RECORD_ID, -1)
        val previewURL = inputData.getString(PARAM_PREVIEW_URL).toString()
        val originalURL = inputData.getString(PARAM_ORIGINAL_URL).toString()
        val filePath = inputData.getString(PARAM_FILE_PATH)
        val fileName = inputData.getString(PARAM_FILE_NAME)
        val fileId = inputData.getLong(PARAM_FILE_ID, -1)
        val mimeType = inputData.getString("contentType")
        val widgetType = inputData.getString("widgetType")
        val attachmentType = inputData.getInt(PARAM_ATTACHMENT_TYPE, -1)
        val uploadedTime = inputData.getLong(PARAM_UPLOADED_TIME, -1)
        val id = inputData.getLong(PARAM_ID, -1)
        val uploadedBy = inputData.getLong(PARAM_UPLOADED_BY, -1)
        // Without fileName the job fails before any foreground notice is shown.
        if (fileName != null) {
            startForegroundInfo(context.resources.getString((R.string.download_started)))
        } else return Result.failure()

        // Download only when the file is not yet stored locally
        if (attachmentDao.hasAttachment(fileId).not() || attachmentDao.getAttachment(fileId)!!.localFilePath.isEmpty()) {

            // Set only in the branch below, because the other branch returns.
            val offlineAttachment: OfflineAttachment
            // The record id must be positive, so the -1 default for a missing key also skips the
            // download.
            if (mimeType != null &&
                moduleName != null &&
                widgetType != null &&
                attachmentModuleName != null &&
                attachmentRecordId > 0 &&
                filePath != null
            ) {
                // The local path starts as an empty string until the download saves the file.
                offlineAttachment = offlineUtil.createOfflineAttachment(
                    moduleName, attachmentModuleName, attachmentRecordId, fileName, fileId, previewURL, originalURL,
                    String(),widgetType, attachmentType, mimeType, uploadedTime, -1, -1
                )

                // If the download then fails, this row keeps an empty localFilePath, which the
                // check above treats as not stored, so a later run tries again.
                attachmentDao.insert(offlineAttachment)
            } else {
                // Incomplete input is reported as success, not failure.
                return getFetchSuccessResult(fileId.toString())
            }

            // tabHeaderMap is inherited; it gets the tab id header before the request.
            tabHeaderMap["X-Tab-Id"] = webTabId.toString()
            val apiSource = API.newApiSource(headerDetails = HeaderDetails(true))
            // Only previewURL is fetched; originalURL is only stored in the row.
            when (val response = apiSource.customGet(previewURL, tabHeaderMap)) {
                is ResponseWrapper.Success -> {

                    offlineAttachment.localFilePath =
                        OfflineUtil.getInstance().saveFileInternally(response.body.byteStream(),filePath)

                    // Inserts the same object again, now carrying the saved path.
                    attachmentDao.insert(offlineAttachment)
                    return getFetchSuccessResult(fileId.toString())
                }
                is ResponseWrapper.Error -> {
                    // The error message is passed on under the key "errorMsg".
                    val errorData =
                        Data.Builder().putString("errorMsg", response.error.message).build()
                    return getFetchFailureResult(fileId.toString(), errorData)
                }
                else -> {
                    return getFetchFailureResult(fileId.toString(), null)
                }
            }

        } else {
            // The file already has a local path, so no download is made.
            return getFetchSuccessResult(fileId.toString())
        }
    }

    /**
     * These keys name the inputData entries. contentType and widgetType are read by literal keys
     * instead.
     */
    companion object {
        const val ATTACHMENTS_RECORD_ID = "attachmentRecordId"
        const val ATTACHMENT_MODULE_NAME = "attachmentModuleName"
        const val PARAM_FILE_PATH = "filePath"
        const val PARAM_FILE_NAME = "fileName"
        const val PARAM_FILE_ID = "fileId"
        const val PARAM_PREVIEW_URL = "previewUrl"
        const val PARAM_ORIGINAL_URL = "originalUrl"
        const val PARAM_ATTACHMENT_TYPE = "attachmentType"
        const val PARAM_UPLOADED_TIME = "uploadedTime"
        const val PARAM_ID = "id"
        const val PARAM_UPLOADED_BY = "uploadedBy"
    }
}
