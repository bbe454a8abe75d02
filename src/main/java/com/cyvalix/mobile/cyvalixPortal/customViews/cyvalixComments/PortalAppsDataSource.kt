/*
 * Fetches the licensed portal apps from the server, turns the JSON result.portals array into
 * PortalApps objects, and refreshes the local portal apps table with them in a background
 * coroutine. Server errors are passed through unchanged and any other response state is reported
 * as Loading.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object PortalAppsDataSource {

    suspend fun getPortalApps(): ResponseWrapper<out List<PortalApps>, Error> {
        val list = ArrayList<PortalApps>()
        when (val response = API.newApiSource(headerDetails = HeaderDetails()).get(UrlBuilder.licensedPortalsApps)) {
            is ResponseWrapper.Success -> {
                val stringBody = response.body.string()
                if (stringBody.isNotEmpty()) {
                    val jsonElement = JsonParser.parseString(stringBody)
                    // A missing or non-array portals field leaves the list empty, yet the table
                    // below is still cleared, because only an empty body skips the refresh.
                    if (jsonElement["result"].isNotEmptyOrNull("portals") && jsonElement["result"]["portals"].isJsonArray) {
                        jsonElement["result"]["portals"].asJsonArray.forEach {
                            list.add(
                                PortalApps(
                                    id = it.getInt("id"),
                                    name = it.getString("name"),
                                    linkName = it.getString("linkName"),
                                )
                            )
                        }
                    }
                    // Replace the locally stored portal apps with the fetched ones
                    CoroutineScope(Dispatchers.IO).launch {
                        // Deletion runs before insertion inside one coroutine; the launch is not
                        // awaited, so the caller gets its result before the table is rewritten.
                        CyvalixUtil.getInstance().coreDb.portalAppsDao().delete()
                        CyvalixUtil.getInstance().coreDb.portalAppsDao().insertAllData(list)
                    }
                }
                // An empty body returns Success with an empty list and leaves the stored apps as
                // they were.
                return ResponseWrapper.Success(body = list)
            }

            is ResponseWrapper.Error -> {
                val error = response.error
                return ResponseWrapper.Error(error = error)
            }

            else -> {
                return ResponseWrapper.Loading()
            }
        }

    }

}
