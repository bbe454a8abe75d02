/*
 * Fetches the cards for a dashboard card id by sending a PUT through the shared network manager,
 * with or without a JSON body. On success it unpacks data.result from the response body into a
 * list of DashboardCard. A network-layer error is turned into an Error carrying its message, and
 * any other outcome, including a null result, becomes an "Unknown Error" failure.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.fc_dashboard.DashboardUrlBuilder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

object DashboardCardRepo {

    /**
     * Obtained once, when the object is first used; because calls go through ?., a null manager
     * gives a null result, which falls to the else branch below.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    suspend fun getDashboardCard(
        card: Long, payload: JSONObject? = null
    ): ResultWrapper<List<DashboardCard>, Error> {

        // Without a payload the PUT is made with no body argument; both branches produce the same
        // URL for the card.
        val result: ResultWrapper<*, *>? = if (payload == null) {
            fcNetworkManager?.connect(DashboardNetworkRequest::class.java)?.put(
                path = DashboardUrlBuilder.getDashboardCardUrl(card)
            )
        } else {
            // The JSONObject is sent as its toString text, tagged as UTF-8 JSON.
            val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()
            val payloadString = payload.toString()
            val payloadBody = payloadString.toRequestBody(mediaType)
            fcNetworkManager?.connect(DashboardNetworkRequest::class.java)?.put(
                path = DashboardUrlBuilder.getDashboardCardUrl(card), body = payloadBody
            )
        }

        return when (result) {

            is ResultWrapper.Success -> {
                val body = result.body as ResponseBody
                // The body is read fully as text here, and the code expects the shape {"data":
                // {"result": [ ...cards ]}}.
                val jsonElement = JsonParser.parseString(body.string())
                val data = jsonElement.get("data")
                val card = data.get("result")
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the List<DashboardCard> element type, so
                // Gson builds DashboardCard objects rather than generic maps.
                val type = (object : TypeToken<List<DashboardCard>>() {}).type
                val dashboardCard = gson.fromJson<List<DashboardCard>>(card, type)
                ResultWrapper.Success(dashboardCard)
            }

            is ResultWrapper.Error -> {
                // Only the message of the network layer's own error model is carried into the
                // returned Error.
                val err: com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error =
                    result.error as com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
                ResultWrapper.Error(Error(err.message))
            }

            else -> {
                ResultWrapper.Error(Error("Unknown Error"))
            }
        }
    }
}
