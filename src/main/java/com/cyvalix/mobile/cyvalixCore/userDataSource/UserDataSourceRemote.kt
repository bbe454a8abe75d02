/*
 * Fetches the organisation list from the server and turns it into Org objects. A successful
 * response body is parsed as JSON, and each element of the array at result.Orgs is read field by
 * field into an Org. An error result keeps its error, and a loading result is passed on as a new
 * Loading.
 */
package com.cyvalix.mobile.cyvalixCore.userDataSource

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Org
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser

object UserDataSourceRemote {
    suspend fun getOrgsList(): ResponseWrapper<List<Org>, Error> =
        when (val response = API.newApiSource().get(UrlBuilder.getOrgsUrl())) {
            is ResponseWrapper.Success -> {
                val data = mutableListOf<Org>().also {
                    with(JsonParser.parseString(response.body.string())) {
                        // If the check on result.Orgs fails or it is not a JSON array, no Org is
                        // added and the caller still gets Success with an empty list.
                        if (get("result").isNotEmptyOrNull("Orgs") && get("result").get("Orgs").isJsonArray
                        ) {
                            get("result").get("Orgs").asJsonArray.forEach { json ->
                                val name = json.getString("name")
                                val id = json.getLong("orgId")
                                val domain = json.getString("domain")
                                val groupName = json.getString("groupName")
                                // Arguments follow the Org constructor order: name, id, domain,
                                // groupName.
                                it.add(Org(name, id, domain, groupName))
                            }
                        }
                    }
                }
                ResponseWrapper.Success(data)
            }

            is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
}
