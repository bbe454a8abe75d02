/*
 * Uploads one local file as a multipart form POST to the attachments endpoint, running as a single
 * background work job. doWork reads its parameters from the work input data, shows a foreground
 * notification, and builds the form from those inputs plus the base worker's moduleName and
 * logPrimaryKey. It then sets the tab header, sends the request and turns the response into a sync
 * success or failure result keyed by the file name.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.syncWorkers

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.cyvalix.mobile.cyvalixPortal.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class AddAttachmentWorker(context: Context, params: WorkerParameters) : BaseSyncActionWorker(context, params) {
    override var notificationTitle: String = OfflineSupportConstants.NotificationGroupKeys.ADD_ATTACHMENT_GROUP.value

    @JvmName("notificationTitleTo") fun setNotificationTitle(notificationTitle: String) {
        this.notificationTitle = notificationTitle
    }

    override suspend fun doWork(): Result {
        // Missing module, record, type and tab values fall back to empty or -1 instead of failing
        // the job.
        val attachmentModuleName = inputData.getString("attachmentModuleName").orEmpty()
        val attachmentRecordId = inputData.getLong("attachmentRecordId", -1)
        val attachmentType = inputData.getInt("attachmentType", -1)
        val tabId = inputData.getLong("tabId", -1)
        // The file name is the only required input, and a missing one fails the job before any
        // notification or request.
        val fileName = inputData.getString(PARAM_FILE_NAME) ?: return Result.failure()
        val localFilePath = inputData.getString(PARAM_FILE_PATH).toString()
        val contentType = inputData.getString("contentType").toString()

        startForegroundInfo(ctx.resources.getString(R.string.uploading_attachment))
        // An unparseable content type yields null, which leaves the file part without a media type
        // instead of throwing.
        val mediaType = contentType.toMediaTypeOrNull()
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // logPrimaryKey is sent as the offline modification time.
            addFormDataPart("offlineModifiedTime", logPrimaryKey.toString())
            addFormDataPart("module", attachmentModuleName)
            addFormDataPart("recordId", attachmentRecordId.toString())
            addFormDataPart("attachment", fileName, File(localFilePath).asRequestBody(mediaType))

            // The parent module is only sent when an attachment module is given, and its value is
            // the worker's own moduleName.
            if (attachmentModuleName.isNotEmpty()) addFormDataPart("parentModuleName", moduleName)
            // Only positive types are sent, so the -1 default and 0 are both left out.
            if (attachmentType > 0) addFormDataPart("attachmentType", attachmentType.toString())
        }
        val requestBody: RequestBody = bodyBuilder.build()
        // The tab ID goes into the inherited header map, and a missing one is sent as "-1".
        tabHeaderMap["X-Tab-Id"] = tabId.toString()
        val apiSource = API.newApiSource(headerDetails = HeaderDetails(isCustomHeader = true))
        val res = apiSource.customPost(url = UrlBuilder.attachmentsUrl(), body = requestBody, headers = tabHeaderMap)
        val returnVal: Result = when (res) {
            is ResponseWrapper.Success -> {
                getSyncSuccessResult(fileName)
            }
            is ResponseWrapper.Error -> {
                // Server errors pass their message on under "errorMsg" in the failure output.
                val errorData = Data.Builder().putString("errorMsg", res.error.message).build()
                getSyncFailureResult(fileName, errorData)
            }
            else -> {
                getSyncFailureResult(fileName)
            }
        }

        return returnVal
    }

    companion object {
        /**
         * Input-data keys that enqueuing code must use for the file name and its local path.
         */
        const val PARAM_FILE_NAME = "fileName"
        const val PARAM_FILE_PATH = "localFilePath"
    }
}
