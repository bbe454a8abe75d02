/*
 * Fetches the portal's application list and application details through the shared network
 * manager, and logs the user out. getAppList parses the JSON response into AppItem objects, while
 * getApplicationDetails passes the raw response body through unchanged. Logout posts the device
 * instance and app type, clears local state on the IO dispatcher, and then runs the caller's
 * callback.
 */
package com.cyvalix.mobile.cyvalixPortal.data

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.model.AppItem
import com.cyvalix.mobile.cyvalixPortal.url.AppUrlBuilder
import com.cyvalix.mobile.cyvalixPortal.util.LogoutUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getJsonArray
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

object AppRemoteDataSource {
    /**
     * This may be null; every call reaches it through safe calls, so a null manager yields a null
     * result.
     */
    private val fcNetworkManager = FcNetworkManager.instance

    suspend fun getAppList(): ResultWrapper<List<AppItem>, Error> {
        val list = arrayListOf<AppItem>()
        val result =
            fcNetworkManager?.connect(FcNetworkRequests::class.java)?.get(AppUrlBuilder.getAppListUrl())

        if (result is ResultWrapper.Success) {
            val responseObject = JsonParser.parseString(result.body.string())
            // If "result" or "result.application" is missing, or is not an array, the list stays
            // empty and Success is still returned.
            if (responseObject.isNotEmptyOrNull("result") && responseObject.get("result").isNotEmptyOrNull("application") &&
                responseObject.get("result").get("application").isJsonArray
            ) {
                val applications = responseObject.getObject("result").getJsonArray("application")
                if (!applications.isEmpty()) {
                    for (appObject in applications) {
                        // Each array element is turned back into a JSON string and parsed on its
                        // own by AppItem.
                        val appItem =
                            AppItem().parse(appObject.toString())
                        list.add(appItem)
                    }
                }
            }
            return ResultWrapper.Success(list)
        }
        if (result is ResultWrapper.Error) {
            return result
        }
        // Reached only when result is null, for example when the network manager is absent.
        return ResultWrapper.Error(Error(Type.UNKNOWN))
    }

    suspend fun getApplicationDetails(): ResultWrapper<ResponseBody, Error> {
        val result =
            fcNetworkManager?.connect(FcNetworkRequests::class.java)?.get(AppUrlBuilder.getAppDetailsUrl())

        if (result is ResultWrapper.Success) {
            // The body is returned unread, so the caller must consume and close it.
            return result
        } else if (result is ResultWrapper.Error) {
            return result
        }
        return ResultWrapper.Error(Error(Type.UNKNOWN))
    }

    suspend fun logout(callBack: () -> Unit) {
        val preferenceHelper = CyvalixUtil.instance.preference
        val object_ = JSONObject().apply {
            put("mobileInstanceId", preferenceHelper.mobileInstanceId)
            put("appLinkName", preferenceHelper.portalAppType)
        }

        val requestBody = object_.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // The post's result is discarded, so local logout continues whether the request succeeds
        // or fails.
        fcNetworkManager?.connect(FcNetworkRequests::class.java)?.post(
            AppUrlBuilder.getLogoutUrl(),
            requestBody
        )

        withContext(Dispatchers.IO) {
            LogoutUtil.clearOnLogout()
        }
        // Runs on the caller's context, and only after clearing has finished.
        callBack.invoke()
    }

}
