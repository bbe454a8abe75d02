/*
 * Downloads the v3 summary of one record, stores it in the offline database and then queues the
 * meta download for that record. doWork runs in the foreground, sends the request with the web tab
 * id header, and saves the module's object found under "data" through the summary DAO.
 * callMetaWorker runs after a stored summary and on every error path. A successful response
 * without the module's data stores nothing, queues no meta work and still returns success.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers

import android.content.Context

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.gson.JsonParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

class SummaryWorker(val context: Context, params: WorkerParameters) : BaseFetchWorker(context, params) {

    private var offlineSupportDataBase: OfflineSupportDataBase = offlineUtil.getOfflineSupportDb()
    val workManager: WorkManager = WorkManager.getInstance(applicationContext)
    override var notificationTitle = OfflineSupportConstants.NotificationGroupKeys.SUMMARY_GROUP.value

    override suspend fun doWork(): Result {
        startForegroundInfo(context.resources.getString(R.string.download_started))
        // Set before any branch so that both the failure and the success results are reported
        // under this record's summary work name.
        uniqueValue = offlineUtil.getUniqueFetchWorkName(moduleName, recordId, OfflineSupportConstants.OfflineFetchType.SUMMARY)

        tabHeaderMap["X-Tab-Id"] = webTabId.toString()

        val apiSource = API.newApiSource(headerDetails = HeaderDetails(true))
        when (val responseWrapper = apiSource.customGet(UrlBuilder.getV3Summary(moduleName, recordId), tabHeaderMap)) {
            is ResponseWrapper.Success -> {
                val result = JsonParser.parseString((responseWrapper.body as ResponseBody).string())
                // Both checks are needed: a body like {"data":{}} passes the first but fails the
                // second, so nothing is stored.
                if (result.isNotEmptyOrNull("data") && result["data"].isNotEmptyOrNull(moduleName)) {
                    val summaryData = result["data"][moduleName].toString()
                    val summaryResponse = offlineUtil.createSummaryResponse(moduleName, recordId, summaryData)
                    // The database insert and the meta queuing run on the IO dispatcher, off the
                    // worker's calling context.
                    withContext(Dispatchers.IO) {
                        offlineSupportDataBase.summaryDao().insert(summaryResponse)
                        callMetaWorker()
                    }
                }
            }
            is ResponseWrapper.Error -> {
                // The error is cast to the core Error model to read its message; the meta fetch is
                // still queued before the failure is returned.
                val data = Data.Builder().putString("errorMsg", (responseWrapper.error as com.cyvalix.mobile.cyvalixCore.model.Error).message).build()
                callMetaWorker()
                return getFetchFailureResult(uniqueValue, data)
            }
            else -> {
                // Any other wrapper type still queues the meta fetch and returns a failure with no
                // error data.
                callMetaWorker()
                return getFetchFailureResult(uniqueValue, null)
            }
        }

        return getFetchSuccessResult(uniqueValue)
    }

    // Records the meta fetch in the log and queues a unique MetaWorker for this record
    private suspend fun callMetaWorker() {
        updateFetchLogStatus(moduleName, recordId, AppConstants.OfflineWidgetTypes.SUMMARY_WIDGET, offlineUtil.getUniqueFetchWorkName(moduleName, recordId, OfflineSupportConstants.OfflineFetchType.META))
        // The meta request gets this worker's own input data, so it sees the same module and
        // record inputs.
        val metaWorkRequest = OneTimeWorkRequest.Builder(MetaWorker::class.java)
            .setInputData(inputData)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        // With KEEP, a meta work of the same name for this module and record that is still pending
        // or running is left alone, and this request is dropped.
        workManager.beginUniqueWork("offline_meta_download_work.$moduleName.$recordId",
            ExistingWorkPolicy.KEEP, metaWorkRequest)
            .enqueue()
    }
}
