/*
 * Returns an organisation's currencies from the local store first, and only on a miss fetches them
 * from the multi-currency endpoint, parses each array item with Gson and saves the list under the
 * org id before returning it. Being offline, a non-Success response or parsing no currencies all
 * give an empty list.
 */
package com.cyvalix.mobile.cyvalixCore.currency

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import com.cyvalix.mobile.cyvalixCore.db.model.OrgCurrencyList
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonParser

object CurrencyDataSource {

    suspend fun getOrgCurrencies(orgId: Long): List<Currency> {
        CyvalixUtil.getInstance().apply {
            val dao = coreDb.currencyDao()
            val dbList = dao.getCurrencies(orgId)
            // A stored row whose list is empty counts as a miss, so the org is fetched again
            // instead of staying stuck with nothing.
            if (dbList != null && dbList.currencyList.isNotEmpty()) {
                return dbList.currencyList
            }

            // Offline there is no other source to fall back on, so callers get an empty list.
            if (!isOnline()) {
                return listOf()
            }

            val ioResponse = API.newApiSource(headerDetails = HeaderDetails()).get(UrlBuilder.multiCurrencyUrl)
            if (ioResponse is ResponseWrapper.Success) {
                val response =  JsonParser.parseString(ioResponse.body.string())

                val currencyList = arrayListOf<Currency>()
                // The body must look like {"result":{"currencies":[...]}}; any other shape leaves
                // currencyList empty.
                if (response.isNotEmptyOrNull("result") && response["result"].isNotEmptyOrNull("currencies") && response["result"]["currencies"].isJsonArray) {
                    for (item in response["result"]["currencies"].asJsonArray) {
                        val model = Gson().fromJson(item, Currency::class.java)
                        model?.let { currencyList.add(it) }
                    }
                }

                // Nothing is stored when no currency was parsed, so the next call tries the
                // network again.
                if (currencyList.isEmpty()) {
                    return listOf()
                }

                val currencies = OrgCurrencyList(
                        orgId = orgId,
                        currencyList = currencyList
                )
                dao.insert(currencies)
                return currencyList
            }
        }
        // Reached only when the response is not a Success.
        return listOf()
    }
}
