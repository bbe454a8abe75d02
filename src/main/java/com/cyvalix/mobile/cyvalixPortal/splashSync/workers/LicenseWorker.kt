/*
 * Fetches the license from AppConstants.licenseURL with a default HeaderDetails, stores its
 * "features" object as license_access, and starts a Pendo session when PendoUtil allows it. A
 * result without a features object, or a failed request, sets license_access to an empty
 * JSONObject. A response with no "result" key leaves the stored value unchanged. Every path shown
 * returns success; invalid JSON or a non-object result throws instead.
 */
package com.cyvalix.mobile.cyvalixPortal.splashSync.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.util.PendoUtil

import org.json.JSONObject

import sdk.pendo.io.Pendo

class LicenseWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {

        val url = AppConstants.licenseURL
        val response = API.newApiSource(
            headerDetails = HeaderDetails()
        ).get(url)

        if (response is ResponseWrapper.Success) {
            val body = response.body.string()
            val jsonObject = JSONObject(body)
            if (jsonObject.has("result")) {
                // The cast throws a ClassCastException if "result" is not a JSON object.
                val resultObject = jsonObject.get("result") as JSONObject
                // optJSONObject returns null when "features" is null or an array, so those cases
                // take the else branch.
                if (resultObject.has("features") && resultObject.optJSONObject("features") != null) {
                    val featureObject = resultObject.getJSONObject("features")
                    CyvalixUtil.getInstance().preference.apply {
                        license_access = featureObject
                        // The Pendo session starts only after license_access is stored.
                        if (PendoUtil.checkPendoPermission()) {
                            startPendoSession()
                        }
                    }
                } else {
                    CyvalixUtil.getInstance().preference.apply {
                        license_access = JSONObject()
                    }
                }
            }

            return Result.success()
        } else {
            CyvalixUtil.getInstance().preference.apply {
                license_access = JSONObject()
            }
            return Result.success()
        }
    }

    private fun startPendoSession() {
        val visitorData = HashMap<String, Any?>()
        visitorData["id"] = CyvalixUtil.getInstance().preference.email
        visitorData["full_name"] = CyvalixUtil.getInstance().preference.userName
        // Joins the org domain and role name with a space, e.g. "domain1 Manager".
        visitorData["role"] = "${CyvalixUtil.getInstance().orgPreference.orgDomain} " +
                "${CyvalixUtil.getInstance().preference.roleName}"
        visitorData["user_id"] = CyvalixUtil.getInstance().preference.userID
        visitorData["language"] = CyvalixUtil.getInstance().preference.language
        visitorData["app_version"] = CyvalixUtil.getInstance().appVersionName
        val accountData = HashMap<String, Any?>()
        accountData["id"] = CyvalixUtil.getInstance().orgPreference.orgDomain
        accountData["domain"] = CyvalixUtil.getInstance().preference.baseUrl
        accountData["full_name"] = CyvalixUtil.getInstance().preference.orgName
        accountData["org_id"] = CyvalixUtil.getInstance().orgPreference.orgId
        accountData["app_name"] = "Android"
        accountData["stable"] = "true"
        // The visitor id and account id passed here come from preference.email and
        // preference.orgDomain. The account map's "id" is taken from orgPreference.orgDomain,
        // which is a different source.
        Pendo.startSession(
            CyvalixUtil.getInstance().preference.email,
            CyvalixUtil.getInstance().preference.orgDomain,
            visitorData,
            accountData
        )
    }
}
