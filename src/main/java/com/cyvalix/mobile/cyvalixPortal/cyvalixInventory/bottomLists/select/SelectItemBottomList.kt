/*
 * Offers item selection choices in a bottom list. getItems builds the entries, and executeAction
 * maps a tapped entry back to a SELECT_INVENTORY_TYPE by comparing its displayName with the same
 * formatted select_inventory string. A label changed in one method must therefore be changed in
 * the other, or the tap does nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.bottomLists.select

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.bottomLists.select.base.SelectBottomList
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil

class SelectItemBottomList : SelectBottomList() {

    override fun getItems(): List<BottomListItem> {
        return mutableListOf<BottomListItem>().apply {
            // Item and Reserved Item are added only when both permission checks pass. Issued Item
            // is always added, so the list holds either three entries or one.
            if (viewModel.isManagePermissionEnabled()) {
                if (BuildConfigUtil.isManagePermissionAllowed()) {
                    add(BottomListItem(getString(R.string.select_inventory, "Item"), R.drawable.select_item,
                        Constants.ItemAction.SELECT))
                    add(BottomListItem(getString(R.string.select_inventory, "Reserved Item"), R.drawable.select_reserved_item,
                        Constants.ItemAction.SELECT))
                }
            }
            add(BottomListItem(getString(R.string.select_inventory, "Issued Item"), R.drawable.select_item,
                Constants.ItemAction.SELECT))
        }
    }

    override fun executeAction(item: BottomListItem) {
        when {
            // An entry whose displayName matches none of these labels falls through without any
            // action.
            item.displayName == getString(R.string.select_inventory, "Item") -> {
                invokeSelectActivity(Constants.SELECT_INVENTORY_TYPE.ITEM)
            }

            item.displayName == getString(R.string.select_inventory, "Reserved Item") -> {
                invokeSelectActivity(Constants.SELECT_INVENTORY_TYPE.RESERVED_ITEM)
            }

            item.displayName == getString(R.string.select_inventory, "Issued Item") -> {
                invokeSelectActivity(Constants.SELECT_INVENTORY_TYPE.ISSUED_ITEM)
            }

        }
    }

    /**
     * The span stays 3 even when only Issued Item is listed.
     */
    override var gridSpan = 3

}
