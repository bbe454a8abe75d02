/*
 * Fetches a module's field metadata from the server, caches it in the local meta table, then
 * chains a summary-fields download for the same module and record. doWork sets the unique fetch
 * name and starts a foreground notification. It then either skips the request, when metadata is
 * already cached and the gallery setting was already checked, or calls the meta URL with the web
 * tab header. For workorder it also copies the hideGallery module setting into org preferences.
 * Every path, whether skip, success, error or other response, enqueues SummaryFieldsWorker before
 * returning, so the chain continues after failures too.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.helper.OrgPreferenceHelper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.db.dao.MetaModelDao
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants.NotificationGroupKeys
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants.OfflineFetchType
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class MetaWorker(val context: Context, params: WorkerParameters) : BaseFetchWorker(context, params) {
    private val metaDao: MetaModelDao = CyvalixUtil.getInstance().coreDb.metaModelDao()
    override var notificationTitle: String = NotificationGroupKeys.SUMMARY_GROUP.value
    private val orgPreferenceHelper = OrgPreferenceHelper(context)
    
    suspend override fun doWork(): Result {
        // Computed first because every return path passes uniqueValue to the success or failure
        // result helper.
        uniqueValue = offlineUtil.getUniqueFetchWorkName(moduleName, recordId, OfflineFetchType.META)

        val notificationContent = context.resources.getString(R.string.download_started)

        startForegroundInfo(notificationContent)
        // The tab id goes into tabHeaderMap, which is sent as the headers of the meta request
        // below.
        tabHeaderMap["X-Tab-Id"] = webTabId.toString()
        
        // Skip the meta fetch when it is already stored and the gallery setting was already checked
        if (moduleName.isNullOrEmpty() || (metaDao.hasMetaForModule(moduleName) && orgPreferenceHelper.isGallerySettingChecked)) {
            // A null or empty moduleName also lands here, so no request is made and the fetch is
            // reported as successful.
            callSummaryFieldsWorker()
            return getFetchSuccessResult(uniqueValue)
        }

        val api = API.newApiSource(headerDetails = HeaderDetails(true))
        val url = UrlBuilder.metaUrl(moduleName)
        val response = api.customGet(url, headers = tabHeaderMap)
        when (response) {
            is ResponseWrapper.Success -> {
                // The body is read fully into one string here, then parsed as JSON.
                val responseString = (response.body as ResponseBody).string()
                val json = JsonParser.parseString(responseString)
                if (json.isNotEmptyOrNull("meta")) {
                    val metaJson = json.get("meta")
                    // The gallery setting is read only for workorder, and only when hideGallery is
                    // a JSON primitive, so getBoolean gets a scalar.
                    if (metaJson.isNotEmptyOrNull("moduleSetting") && moduleName == "workorder") {
                        if (metaJson.get("moduleSetting")
                                .isNotEmptyOrNull("hideGallery") && metaJson.get("moduleSetting")
                                .get("hideGallery").isJsonPrimitive
                        ) {
                            // Holds the raw hideGallery value. The preference is written only when
                            // it differs from the stored one.
                            val isGalleryVisible =
                                metaJson.get("moduleSetting").getBoolean("hideGallery")
                            if (isGalleryVisible != orgPreferenceHelper.hideWOGallerySetting) {
                                orgPreferenceHelper.hideWOGallerySetting = isGalleryVisible
                            }
                        }
                    }

                    if (moduleName == "workorder")
                        // Set for any workorder response that has meta, even without
                        // moduleSetting. Together with cached metadata, this makes later runs take
                        // the early skip.
                        orgPreferenceHelper.isGallerySettingChecked = true

                    if (metaJson.isNotEmptyOrNull("fields")) {
                        val metaFields = metaJson.get("fields")
                        if (metaFields.isJsonArray) {
                            val metaList = arrayListOf<MetaModel>()
                            metaFields.asJsonArray.forEach {
                                val metaModel = MetaModel()
                                // Each field element is turned back into a string and parsed with
                                // the meta's name. For example, a fields array of 3 entries gives
                                // 3 rows in one insertAll call. A non-array fields value inserts
                                // nothing.
                                metaList.add(metaModel.fromJson(it.toString(), metaJson.getString("name")))
                            }
                            metaDao.insertAll(metaList)
                        }
                    }
                }

                // Chaining runs on the IO dispatcher, since it updates the fetch log and calls
                // WorkManager.
                withContext(Dispatchers.IO) {
                    callSummaryFieldsWorker()
                }

                return getFetchSuccessResult(uniqueValue)
            }
            is ResponseWrapper.Error -> {
                // The error message is returned as output data under the "errorMsg" key.
                val titleData: Data = workDataOf("errorMsg" to response.error.message)

                callSummaryFieldsWorker()

                return getFetchFailureResult(uniqueValue, titleData)
            }
            else -> {
                callSummaryFieldsWorker()

                // Any other response type fails with no output data.
                return getFetchFailureResult(uniqueValue, null)
            }
        }
    }

    private suspend fun callSummaryFieldsWorker() {
        // The summary widget's fetch log is updated under its own unique name before that work is
        // enqueued.
        updateFetchLogStatus(
            moduleName,
            recordId,
            AppConstants.OfflineWidgetTypes.SUMMARY_WIDGET,
            offlineUtil.getUniqueFetchWorkName(moduleName, recordId, OfflineFetchType.SUMMARY_FIELDS)
        )
        // REPLACE with a name keyed by module and record means a pending summary fetch for the
        // same record is dropped for this one. inputData is forwarded unchanged, and the request
        // runs expedited, falling back to normal work when out of quota.
        WorkManager.getInstance(applicationContext).beginUniqueWork(
            "offline_summary_fields_download_work.$moduleName.$recordId",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<SummaryFieldsWorker>()
                .setInputData(inputData)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
        ).enqueue()
    }
}
