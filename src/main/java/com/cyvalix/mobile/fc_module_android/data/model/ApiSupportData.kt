/*
 * List-request options: view name, paging, sort order, extra query parameters, tab type and
 * optional headers. By default page is 1 and perPage is 50.
 */
package com.cyvalix.mobile.fc_module_android.data.model

data class ApiSupportData(
    var viewName: String = "hidden-all",
    val page: Int = 1,
    val perPage: Int = 50,
    val withCount: Boolean = true,
    val orderBy : String = "",
    val orderType : String = "",
    val queryParams : HashMap<String, String> = hashMapOf(),
    val tabType : String = "",
    val headerMap: HashMap<String, String>? = null,
)
