/*
 * Callback a BaseListView uses to learn its layout and search options and to ask for a page of
 * items.
 */
package com.cyvalix.mobile.facilioframework.list.ui.base

import com.cyvalix.mobile.facilioframework.list.Constants
import com.cyvalix.mobile.facilioframework.list.model.BaseItem

interface ListViewContract {
    fun getShimmerSize(): Int
    val orientation: Constants.ListOrientation?
    fun isLimitContent(): Boolean
    val includeSearch: Boolean
    fun getCurrentList(): List<BaseItem>?
    fun getModuleList(pageNo: Int, query: String = "")
}
