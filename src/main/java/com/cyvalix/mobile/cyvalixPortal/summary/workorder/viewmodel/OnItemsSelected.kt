/*
 * Bundles an id, a removed-list size and a view listener with any type argument.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel

import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener

data class OnItemsSelected(
    val id: Int,
    val removedListSize: Int,
    val viewListener: CyvalixCostVHListener.ViewListener<*>
)
