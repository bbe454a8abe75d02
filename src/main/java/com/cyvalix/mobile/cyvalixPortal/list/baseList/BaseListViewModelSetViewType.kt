/*
 * Fetches a module list page for every tab except the search page.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

internal suspend fun BaseListViewModel.setViewType(tabType: String, pageNumber: Int) {
    if(tabType != "SEARCH_PAGE") {
        getModuleList(pageNumber, false, tabType = tabType)
    }
}
