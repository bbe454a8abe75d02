/*
 * Fetches the attachment list for one record and fans it out into one background download job per
 * attachment. doWork reads the module, record and widget inputs, builds a unique fetch name, then
 * calls the attachments endpoint with the tab header. Each attachment object in the response is
 * turned into input data for an OfflineAttachmentWorker, and its fetch log status is updated. All
 * requests are enqueued only after the loop. The worker then reports success without waiting for
 * the downloads.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.util.AttachmentUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mobile.cyvalix.cyvalix_offline.OfflineHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class GetAttachmentsWorker(val context: Context, params: WorkerParameters) :
    BaseFetchWorker(
        context,
        params
    ) {
    /**
     * Single WorkManager handle, used only for the enqueue loop at the end of doWork.
     */
    private var workManager: WorkManager = WorkManager.getInstance(context)
    private var offlineHelper: OfflineHelper = offlineUtil.getOfflineHelper()

    override suspend fun doWork(): Result {

        // A missing key turns into the text "null" here, because toString is called on a nullable
        // String; a missing record id falls back to -1.
        val getAttachmentModuleName = inputData.getString("attachmentModuleName").toString()
        val getAttachmentRecordId = inputData.getLong("attachmentRecordId", -1)
        val widgetTypeName = inputData.getString("widgetType").toString()

        val widgetType = AppConstants.WidgetTypeHelper.getWidgetType(widgetTypeName)

        // Built from the base worker's moduleName and recordId, not the attachment inputs.
        // TASK_WIDGET uses the TASK_ATTACHMENTS fetch type and every other widget type uses
        // ATTACHMENTS. The same name is passed to both the failure and success results.
        uniqueValue = when (widgetType) {
            AppConstants.OfflineWidgetTypes.TASK_WIDGET -> offlineUtil.getUniqueFetchWorkName(
                moduleName,
                recordId,
                OfflineSupportConstants.OfflineFetchType.TASK_ATTACHMENTS
            )

            else -> offlineUtil.getUniqueFetchWorkName(
                moduleName,
                recordId,
                OfflineSupportConstants.OfflineFetchType.ATTACHMENTS
            )
        }

        // Foreground info is set before the network call, so the notification is in place for the
        // whole fetch.
        startForegroundInfo(context.resources.getString(R.string.download_started))

        tabHeaderMap["X-Tab-Id"] = webTabId.toString()

        val source = API.newApiSource(
            headerDetails = HeaderDetails(
                isCustomHeader = true
            )
        )

        val url = UrlBuilder.attachmentsUrl(
            getAttachmentModuleName,
            getAttachmentRecordId,
            moduleName
        )

        // Any failure returns from doWork straight away, so no jobs are queued. An Error result
        // passes its message on as "errorMsg". Any other result type fails with no output data.
        val attachmentsApiResult: JsonObject =
            when (val result = source.customGet(url, tabHeaderMap)) {
                is ResponseWrapper.Success -> {
                    // string() reads the whole body into memory. A valid JSON value that is not an
                    // object, such as an array, becomes an empty object below. That makes the
                    // worker succeed with no downloads.
                    val jsonElement = JsonParser.parseString((result.body as ResponseBody).string())
                    if (jsonElement.isJsonObject) {
                        jsonElement.asJsonObject
                    } else {
                        JsonObject()
                    }
                }

                is ResponseWrapper.Error -> {
                    val errorData = Data.Builder()
                        .putString("errorMsg", (result.error as Error).message).build()
                    return getFetchFailureResult(uniqueValue, errorData)
                }

                else -> return getFetchFailureResult(uniqueValue, null)
            }

        val attachmentWorkRequestList: ArrayList<OneTimeWorkRequest> = arrayListOf()

        // A missing or non-array "attachments" field also leads to success with nothing queued.
        if (attachmentsApiResult.isNotEmptyOrNull("attachments") && attachmentsApiResult["attachments"].isJsonArray) {
            val attachmentArray = attachmentsApiResult["attachments"].asJsonArray
            val filesDir = context.filesDir

            for (attachmentJsonElement in attachmentArray) {
                // Array elements that are not JSON objects are skipped silently.
                if (attachmentJsonElement is JsonObject) {
                    val contentType = attachmentJsonElement.getString("contentType")
                    val downloadUrl = attachmentJsonElement.getString("downloadUrl")
                    val previewUrl = attachmentJsonElement.getString("previewUrl")
                    val fileName = attachmentJsonElement.getString("fileName")
                    val attachmentType: Int =
                        attachmentJsonElement.getInt(
                            "type",
                            -1
                        )
                    val uploadedTime = attachmentJsonElement.getLong("uploadedTime")
                    val fileId = attachmentJsonElement.getLong("fileId")

                    val ext = AttachmentUtil.getExtension(fileName)

                    // The local file is named by fileId plus extension. For example, fileId 42 and
                    // an extension of ".pdf" give filesDir/42.pdf, so two attachments with the
                    // same fileId would share one path.
                    val filePath = File(filesDir, fileId.toString() + ext).absolutePath

                    val data = Data.Builder()
                        .putString("moduleName", moduleName)
                        .putLong("recordId", recordId)
                        .putString("attachmentModuleName", getAttachmentModuleName)
                        .putLong("attachmentRecordId", getAttachmentRecordId)
                        .putLong("fileId", fileId)
                        .putString("fileName", fileName)
                        .putString("originalUrl", downloadUrl)
                        .putString("previewUrl", previewUrl)
                        .putString("filePath", filePath)
                        .putString("contentType", contentType)
                        .putString("widgetType", widgetTypeName)
                        .putInt("attachmentType", attachmentType)
                        .putLong("uploadedTime", uploadedTime)
                        .putLong("webTabId", webTabId)
                        .build()

                    // The per-file tag, such as "attachmentOutput 42", lets a single download be
                    // found later. Expedited mode falls back to normal work when the expedited
                    // quota is used up.
                    val attachmentWorker =
                        OneTimeWorkRequestBuilder<OfflineAttachmentWorker>()
                            .setInputData(data)
                            .addTag("attachmentOutput $fileId")
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .build()

                    attachmentWorkRequestList.add(attachmentWorker)

                    // The log update runs on the IO dispatcher and is keyed by fileId as text. It
                    // happens for every attachment before any download is enqueued.
                    withContext(Dispatchers.IO) {
                        updateFetchLogStatus(
                            moduleName,
                            recordId,
                            widgetType,
                            fileId.toString()
                        )
                    }
                }
            }
        }

        // The requests are enqueued one by one as independent jobs, with no chain. One failed
        // download does not cancel the others.
        for (attachmentWorkRequest in attachmentWorkRequestList) {
            workManager.enqueue(attachmentWorkRequest)
        }

        // Success means only that the download jobs were queued; the files may not be saved yet.
        return getFetchSuccessResult(uniqueValue)
    }
}
