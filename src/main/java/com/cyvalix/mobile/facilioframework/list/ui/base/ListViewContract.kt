package com.cyvalix.mobile.facilioframework.list.ui.base

import com.cyvalix.mobile.facilioframework.list.Constants
import com.cyvalix.mobile.facilioframework.list.model.BaseItem

/**
 * Pages start at 1, and an empty query means unfiltered. The size of currentList decides the last
 * page.
 */
interface ListViewContract {
    val shimmerSize: Int
    val orientation: Constants.ListOrientation?
    val isLimitContent: Boolean
    val includeSearch: Boolean
    val currentList: List<BaseItem>?
    fun getModuleList(pageNo: Int, query: String = "")
}
