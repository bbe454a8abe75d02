/*
 * Callbacks a lookup picker uses to request searchable, paged pick-list data or to refresh it.
 */
package com.cyvalix.mobile.fc_module_android.data.interfaces

interface LookupListener {
    fun getPickList(search: String = "", pageNo: Int = -1, fetchFromApi: Boolean = false)
    fun refresh()
}
