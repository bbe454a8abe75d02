/*
 * Downloads the form-field layout for one cached record summary, stores the summary fields built
 * from it in the offline database, then queues a supplements download for the same record. doWork
 * reads the stored summary JSON for moduleName and recordId and takes its formId if one is
 * present. It then calls the summary-fields endpoint and parses data.fields into FormField
 * objects. SummaryDetailsUtil combines those fields with the cached summary, and the summary DAO
 * saves the result. Only after that save does callSupplementsWorker log the next fetch and enqueue
 * SummarySupplementsWorker. A missing module name, a missing cached summary, malformed JSON or a
 * non-success response returns a failure result instead.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers

import android.content.Context

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.summaryFields.SummaryDetailsUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SummaryFieldsWorker(
    val context: Context,
    params: WorkerParameters
) : BaseFetchWorker(context, params) {
    private var offlineSupportDataBase: OfflineSupportDataBase

    init {
        offlineSupportDataBase = offlineUtil.getOfflineSupportDb()
    }

    override var notificationTitle: String =
        OfflineSupportConstants.NotificationGroupKeys.SUMMARY_GROUP.value

    override suspend fun doWork(): Result {
        uniqueValue = offlineUtil.getUniqueFetchWorkName(
            moduleName,
            recordId,
            OfflineSupportConstants.OfflineFetchType.SUMMARY_FIELDS
        )

        startForegroundInfo(context.resources.getString(R.string.download_started))

        val summaryDao = offlineSupportDataBase.summaryDao()
        // The summary lookup and the fields URL both need the module name, so an empty one fails
        // before any query or request is made.
        if (moduleName.isNullOrEmpty()) return getFetchFailureResult(uniqueValue, null)
        val summaryData = summaryDao.getSummary(moduleName, recordId)
        // Without a stored summary response there is nothing to combine the fields with, so the
        // worker fails without calling the server.
        val summaryResponse = summaryData?.response ?: return getFetchFailureResult(uniqueValue, null)
        val summaryResponseJson = JsonParser.parseString(summaryResponse)

        // -1 when the stored summary carries no form id
        var formId: Long = -1

        if (summaryResponseJson.contains("formId"))
            // For a stored summary such as {"formId": 42}, the URL is built with 42; without the
            // key it is built with -1.
            formId = summaryResponseJson.getLong("formId")

        // tabHeaderMap is sent as custom headers on the request below, carrying webTabId as text.
        tabHeaderMap["X-Tab-Id"] = webTabId.toString()

        val summaryDetailsSource =
            API.newApiSource(
                headerDetails = HeaderDetails(
                    isCustomHeader = true
                )
            )
        val summaryFieldUrl = UrlBuilder.summaryFieldsUrl(moduleName, recordId, formId)
        val response = summaryDetailsSource.customGet(summaryFieldUrl, tabHeaderMap)
        when (response) {
            is ResponseWrapper.Success -> {
                try {
                    val json = JsonParser.parseString(response.body.string())
                    val type = object : TypeToken<List<FormField>>() {}.type
                    val formFields: List<FormField> =
                        Gson().fromJson(json["data"]["fields"], type)
                    // The supplements work is enqueued inside this block after
                    // updateSummaryFields, so it is only started once the summary fields are
                    // saved.
                    withContext(Dispatchers.IO) {
                        val summaryFields = SummaryDetailsUtil().getSummaryFields(
                            response = summaryResponseJson,
                            formFields = formFields
                        )
                        summaryDao.updateSummaryFields(
                            moduleName,
                            recordId,
                            summaryFields
                        )
                        callSupplementsWorker()
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    return getFetchFailureResult(uniqueValue, null)
                }
            }

            is ResponseWrapper.Error -> {
                // The server's error message goes into the failure output under the key errorMsg.
                val data = Data.Builder()
                    .putString("errorMsg", response.error.message)
                    .build()
                return getFetchFailureResult(uniqueValue, data)
            }

            else -> {
                return getFetchFailureResult(uniqueValue, null)
            }
        }

        // Reached only from the Success branch once the fields are saved and the supplements work
        // is queued.
        return getFetchSuccessResult(uniqueValue)
    }

    /**
     * Logs the supplements fetch under the summary widget type, then starts
     * SummarySupplementsWorker with this worker's own input data.
     */
    private suspend fun callSupplementsWorker() {
        val uniqueWorkName = offlineUtil.getUniqueFetchWorkName(
            moduleName, recordId, OfflineSupportConstants.OfflineFetchType.SUMMARY_SUPPLEMENTS
        )
        updateFetchLogStatus(
            moduleName,
            recordId,
            AppConstants.OfflineWidgetTypes.SUMMARY_WIDGET,
            uniqueWorkName
        )

        val workManager = WorkManager.getInstance(applicationContext)
        val supplementsFetchWork =
            OneTimeWorkRequestBuilder<SummarySupplementsWorker>()
                .setInputData(inputData)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()

        // The unique name is per module and record, and REPLACE cancels any unfinished supplements
        // work with that name, so a new summary fetch restarts the supplements download.
        workManager.beginUniqueWork(
            "offline_supplements_download_work." + moduleName + "." + recordId,
            ExistingWorkPolicy.REPLACE,
            supplementsFetchWork
        ).enqueue()
    }
}
