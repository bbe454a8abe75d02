/*
 * Downloads the reading field unit settings and caches them as a JSON object in the shared
 * preferences. doWork fetches readingFieldsURL, takes the body's "result" object and stores its
 * "readingFieldUnits" object, or an empty object when either is absent. A failed request leaves
 * the stored value unchanged, and both outcomes report success.
 */
package com.cyvalix.mobile.cyvalixPortal.splashSync.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.model.ReadingFieldUnit
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.google.gson.Gson
import org.json.JSONObject

class ReadingFieldsWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        return when (val responseWrapper =
            API.newApiSource(headerDetails = HeaderDetails()).get(
                AppConstants.readingFieldsURL
            )) {
            // On success, store the reading field units in the preferences
            is ResponseWrapper.Success -> {
                val objectResult = responseWrapper.body.string()
                // JSONObject throws JSONException when the body is not a JSON object; nothing here
                // catches it.
                val jsonMain = JSONObject(objectResult)
                // For example, {"result":{"readingFieldUnits":{...}}} yields the inner object,
                // while a missing or non-object "result" gives an empty object, which then leads
                // to an empty readingFieldUnits being stored.
                val json = if (jsonMain.optJSONObject("result") != null)
                    jsonMain.getJSONObject("result")
                else JSONObject()
                val readingFieldUnitsList: ArrayList<ReadingFieldUnit> = arrayListOf()
                if (json.opt("readingFieldUnits") != null) {
                    // Gson reads the whole readingFieldUnits value as one ReadingFieldUnit rather
                    // than as a list.
                    val readingFieldUnits = Gson().fromJson(
                        json.get("readingFieldUnits").toString(),
                        ReadingFieldUnit::class.java
                    )
                    readingFieldUnitsList.add(readingFieldUnits)
                }
                // Like the opt checks above, a missing or non-object "readingFieldUnits" is
                // stored as an empty object.
                CyvalixUtil.getInstance().preference.readingFieldUnits = json.optJSONObject("readingFieldUnits") ?: JSONObject()
                Result.success()
            }
            // A failed request is not reported as a failure
            else -> {
                Result.success()
            }
        }
    }
}
