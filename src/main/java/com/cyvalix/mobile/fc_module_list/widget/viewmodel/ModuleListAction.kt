/*
 * Sealed hierarchy of module-list actions, so a when expression over them can cover every case
 * without an else branch.
 */
package com.cyvalix.mobile.fc_module_list.widget.viewmodel

import com.cyvalix.mobile.cyvalixCore.model.MetaFields

sealed class ModuleListAction {
    data class InitialFetch(val fetch: Boolean) : ModuleListAction()
    data class Search(val query: String) : ModuleListAction()
    data class QueryParams(val data: HashMap<String, String> = hashMapOf()) : ModuleListAction()
    data class Filter(val data: List<MetaFields> = listOf()) : ModuleListAction()
    /**
     * orderType is var, so it can change after creation while orderBy stays fixed; both default to
     * empty.
     */
    data class Order(val orderBy: String = "", var orderType: String = "") : ModuleListAction()
    data class ListQueries(val filter: Filter, val queryParams: QueryParams, val order: Order) :
        ModuleListAction()
}
