/*
 * Bundles view, paging, sorting, filter, search, query and header options for a list request,
 * defaulting to page 1 with 50 per page.
 */
package com.cyvalix.mobile.cyvalixCore.v3.model

import com.cyvalix.mobile.cyvalixCore.model.MetaFields

data class V3SupportData(
    var viewName: String = "hidden-all",
    val page: Int = 1,
    val perPage: Int = 50,
    val withCount: Boolean = true,
    val orderBy: String = "",
    val orderType: String = "",
    var filterFields: List<MetaFields> = listOf(),
    val queryParams: HashMap<String, String> = hashMapOf(),
    var searchQuery: String = "",
    val tabType: String = "",
    val headerMap: HashMap<String, String>? = null
)
