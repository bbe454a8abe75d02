/*
 * Fetches field-service data through the shared network manager and maps the JSON replies into
 * models. getPeopleSummary and getHomePage read the body themselves and pull nested objects out of
 * "data" with Gson. The home page is then renumbered by updatePageBuilderModel before it is
 * returned. getTripOverview hands back the raw response, and the two bulk-stop calls post a JSON
 * payload. Every call connects a new FcNetworkRequests, and a null manager gives null from the
 * getters but an UNKNOWN error from the bulk calls.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.data

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.fsm.FsmUrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Type
import okhttp3.ResponseBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object FsmRepository {

    /**
     * Nullable, so each method uses safe calls and sends no request when it is absent.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    suspend fun getPeopleSummary(id: Long): com.cyvalix.mobile.cyvalixCore.auth.model.People? {

        // Offline returns null before any request, the same value as a missing or malformed
        // person, so callers cannot tell the two apart.
        if (CyvalixUtil.getInstance().isOnline.not()) {
            return null
        }

        val fcNetworkRequests = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        val result = fcNetworkRequests
            ?.get(UrlBuilder.getV3Summary("people", id))

        if (result is ResultWrapper.Success) {
            // The body is read once with string(), which consumes it, and is then parsed as a JSON
            // tree.
            val response = JsonParser.parseString((result.body as ResponseBody).string())

            if (response.isNotEmptyOrNull("data")) {
                // Only an object under data.people is mapped, and an array or primitive there
                // falls through to null.
                if (response.get("data").isNotEmptyOrNull("people") && response.get("data").get("people").isJsonObject) {
                    return Gson().fromJson(
                        response.get("data").get("people"),
                        com.cyvalix.mobile.cyvalixCore.auth.model.People::class.java
                    )
                }
            }
        }
        return null
    }

    suspend fun getHomePage(): ResultWrapper<PageBuilderModel, Error>? {

        val fcNetworkRequests = fcNetworkManager?.connect(FcNetworkRequests::class.java)

        val result = fcNetworkRequests
            ?.get(FsmUrlBuilder.homePage)

        when (result) {
            is ResultWrapper.Success -> {

                val response = JsonParser.parseString((result.body as ResponseBody).string())

                // Fallback used when data.homePage is absent, so a successful reply without a page
                // still yields a model, whose id becomes 0 after renumbering.
                var pageBuilder = PageBuilderModel(
                    id = -1,
                    name = "",
                    layouts = null
                )

                val gson = Gson()

                if (response.isNotEmptyOrNull("data")) {
                    if (response.get("data").isNotEmptyOrNull("homePage")) {
                        pageBuilder = gson.fromJson(
                            response.get("data").get("homePage"),
                            object : TypeToken<PageBuilderModel>() {}.type
                        )
                    }
                }
                return ResultWrapper.Success(updatePageBuilderModel(pageBuilder))
            }
            is ResultWrapper.Error -> {
                return ResultWrapper.Error(result.error)
            }
            else -> {
                // Reached when the result is null, as with no manager, or is any other wrapper
                // type.
                return null
            }
        }
    }


    // Assigns sequential ids to every tab, column, section and widget of the mobile layout
    private fun updatePageBuilderModel(pageBuilderModel: PageBuilderModel): PageBuilderModel {

        // The page takes 0, so child ids start at 1 and never clash with it.
        pageBuilderModel.id = 0

        pageBuilderModel.layouts?.MOBILE?.let {

            // The counter runs depth first across all tabs. One tab with one column holding two
            // sections of one widget each gives tab 1, column 2, section 3, widget 4, section 5,
            // widget 6.
            var id = 1L

            it.forEach { mobileTabLayout ->
                mobileTabLayout.id = id
                id++
                mobileTabLayout.columns?.forEach { column ->
                    column.id = id
                    id++
                    column.sections?.forEach { section ->
                        section.id = id
                        id++
                        section.displayName = ""
                        section.widgets?.forEach { widget ->
                            widget.id = id
                            id++
                        }
                    }
                }
            }
        }

        return pageBuilderModel
    }

    suspend fun getTripOverview(recordId: Long): ResultWrapper<ResponseBody, Error>? {
        val fcNetworkRequests = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        return fcNetworkRequests?.get(FsmUrlBuilder.getTripOverview(recordId))
    }

    suspend fun bulkStopTimeSheet(payload : JSONObject): ResultWrapper<ResponseBody,com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error>? {

        val url = FsmUrlBuilder.bulkStopTimeSheetUrl()
        val result: ResultWrapper<ResponseBody,Error>? =
            fcNetworkManager
                ?.connect(FcNetworkRequests::class.java)
                ?.post(
                    url,
                    payload.toString()
                        .toRequestBody("application/json; charset=utf-8".toMediaType())
                )

        // A null result or any other wrapper becomes an UNKNOWN error, so this never returns null
        // despite its nullable type.
        return if (result is ResultWrapper.Success || result is ResultWrapper.Error) result
        else ResultWrapper.Error(Error(type = Type.UNKNOWN))
    }

    suspend fun bulkStopTrip(payload: JSONObject): ResultWrapper<ResponseBody,com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error>? {

        val url = FsmUrlBuilder.bulkStopTripUrl()
        val result: ResultWrapper<ResponseBody,Error>? =
            fcNetworkManager
                ?.connect(FcNetworkRequests::class.java)
                ?.post(
                    url,
                    payload.toString()
                        .toRequestBody("application/json; charset=utf-8".toMediaType())
                )

        // Same folding as bulkStopTimeSheet: anything other than success or error becomes an
        // UNKNOWN error.
        return if (result is ResultWrapper.Success || result is ResultWrapper.Error) result
        else ResultWrapper.Error(Error(type = Type.UNKNOWN))
    }

}
