/*
 * Keeps the server's copy of this device's Firebase messaging token current. doWork checks for a
 * stored base URL, asks Firebase for the token and returns success at once, while the comparison
 * and requests run later in the completion listener. When the token differs from the stored
 * mobileInstanceId, it saves the new one and posts it with the user id as a mobile setting, then
 * posts the old and new pair when an old token existed and OFFLINE_SUPPORT is granted.
 */
package com.cyvalix.mobile.cyvalixPortal.splashSync.workers

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PushNotificationWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {

    private val cyvalixUtil = CyvalixUtil.getInstance()

    override suspend fun doWork(): Result {

        // An empty stored base URL ends the work as failed before Firebase is asked for a token.
        if (TextUtils.isEmpty(cyvalixUtil.preference.baseUrl)) return Result.failure()

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // A failed token fetch leaves the stored token and the server untouched.
                return@addOnCompleteListener
            }

            // Get new Instance ID token
            val token = task.result

            if (cyvalixUtil.preference.mobileInstanceId != token) {
                val oldFcmToken: String = cyvalixUtil.preference.mobileInstanceId
                // The stored token is replaced before either request is sent, so a later run with
                // the same token skips this block even if the posts did not go through.
                cyvalixUtil.preference.mobileInstanceId = token
                val jsonObject = JSONObject()
                val userMobileSetting = JSONObject()
                userMobileSetting.putOpt("mobileInstanceId", token)
                userMobileSetting.put("userId", cyvalixUtil.preference.uid)
                jsonObject.put("userMobileSetting", userMobileSetting)
                val mediaType = "application/json; charset=utf-8".toMediaType()

                val body = jsonObject.toString().toRequestBody(mediaType)
                // The requests run in a new IO scope that is not tied to the worker, after doWork
                // has already returned.
                CoroutineScope(Dispatchers.IO).launch {
                    API.newApiSource(headerDetails = HeaderDetails()).post(UrlBuilder.addMobileSetting, body)
                    // The old token is only replaced when one existed and offline support is enabled
                    if ((oldFcmToken.isNotEmpty() && CyvalixListUtil.checkPermission(
                            "OFFLINE_SUPPORT")).not()) {
                        return@launch
                    }
                    val json = JSONObject()
                    json.putOpt("oldFcmToken", oldFcmToken)
                    json.put("newFcmToken", token)
                    val requestBody = json.toString()
                        .toRequestBody(mediaType)
                    API.newApiSource(headerDetails = HeaderDetails()).post(
                        UrlBuilder.updateFcmToken(),
                        requestBody
                    )
                }
            }
        }
        return Result.success()
    }
}
