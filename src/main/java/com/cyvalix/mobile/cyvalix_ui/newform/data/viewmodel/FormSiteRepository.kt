/*
 * Passes site picklist lookups straight through to V3SiteDataSource with the search text, filter
 * fields and params. Every argument defaults to empty, so getSites() can be called without any
 * arguments.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.sites.V3SiteDataSource

object FormSiteRepository {

    suspend fun getSites(
        searchQuery: String = "",
        filters: List<MetaFields> = emptyList(),
        params: String = ""
    ): ResponseWrapper<List<PickList>, com.cyvalix.mobile.cyvalixCore.model.Error> =
        V3SiteDataSource.getSitePicklist(
            searchQuery = searchQuery,
            filters = filters,
            params = params
        )
}
