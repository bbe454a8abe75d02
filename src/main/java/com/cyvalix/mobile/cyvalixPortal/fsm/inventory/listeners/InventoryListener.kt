/*
 * Callback through which a list row reports the id of the view tapped on its item.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem

interface InventoryListener<T : FcBaseListItem> {

    fun onViewClick(viewId: Int, item: T)
}
