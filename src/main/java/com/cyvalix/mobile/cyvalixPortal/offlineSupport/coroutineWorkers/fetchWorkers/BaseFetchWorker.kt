/*
 * Base for workers that download one part of an offline record. The module name, record id and web
 * tab id are read from the input data once, falling back to "" and -1. Handing a download on to
 * another worker adds a fetch log row under its unique value. The success and failure helpers
 * delete the row under the value they are given before returning the result.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.BaseCoroutineWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads one part of an offline record (module, record and tab from the input). Each pending
 * download stands in the fetch log under its unique value until its worker ends.
 */
abstract class BaseFetchWorker(context: Context, params: WorkerParameters) : BaseCoroutineWorker(context, params) {

    protected val offlineUtil: OfflineUtil = OfflineUtil.getInstance()
    protected val moduleName: String = inputData.getString(OfflineSupportConstants.PARAM_MODULE_NAME).orEmpty()
    protected val recordId: Long = inputData.getLong(OfflineSupportConstants.PARAM_RECORD_ID, -1)
    protected val webTabId: Long = inputData.getLong(OfflineSupportConstants.PARAM_WEB_TAB_ID, -1)
    /**
     * Kept for subclasses. The result helpers take the value as an argument and do not read this
     * field.
     */
    protected var uniqueValue: String = ""

    /**
     * The JVM names keep these functions from clashing with the getters the properties already
     * generate.
     */
    @JvmName("offlineUtilOf") protected fun getOfflineUtil() = offlineUtil
    @JvmName("moduleNameOf") protected fun getModuleName() = moduleName
    @JvmName("recordIdOf") protected fun getRecordId() = recordId
    @JvmName("webTabIdOf") protected fun getWebTabId() = webTabId
    @JvmName("uniqueValueOf") protected fun getUniqueValue() = uniqueValue
    @JvmName("uniqueValueTo") protected fun setUniqueValue(value: String) { uniqueValue = value }

    override fun getNotificationId() = OfflineSupportConstants.FETCH_NOTIFICATION_ID

    /** Logs a download this worker hands on to another. */
    protected suspend fun updateFetchLogStatus(
        moduleName: String,
        recordId: Long,
        widgetType: AppConstants.OfflineWidgetTypes?,
        uniqueValue: String
    ) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher. createFetchLog stamps the row with the signed-in user, org
        // and app, and the current time.
        offlineUtil.offlineSupportDb.fetchLogDao().insert(offlineUtil.createFetchLog(moduleName, recordId, widgetType, uniqueValue))
    }

    /**
     * The log row is deleted before the result is returned, so a finished download is no longer
     * listed as pending.
     */
    protected suspend fun getFetchSuccessResult(uniqueValue: String): Result {
        clearFetchLog(uniqueValue)
        return Result.success()
    }

    protected suspend fun getFetchFailureResult(uniqueValue: String, outputData: Data?): Result {
        clearFetchLog(uniqueValue)
        // Null output data is replaced with empty data.
        return Result.failure(outputData ?: Data.EMPTY)
    }

    private suspend fun clearFetchLog(uniqueValue: String) = withContext(Dispatchers.IO) {
        offlineUtil.offlineSupportDb.fetchLogDao().deleteLog(uniqueValue)
    }
}
