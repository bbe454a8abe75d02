/*
 * Offers tool selection choices in a bottom list, mirroring the item version. getItems lists Tool
 * and Reserved Tool only when both manage-permission checks pass, and always lists Issued Tool.
 * executeAction compares the tapped displayName with the same formatted select_inventory labels to
 * pick the SELECT_INVENTORY_TYPE for invokeSelectActivity. The two methods must use identical
 * label text for a tap to take effect.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.bottomLists.select

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.bottomLists.select.base.SelectBottomList
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil

class SelectToolBottomList : SelectBottomList() {
    override fun getItems(): List<BottomListItem> {

        return mutableListOf<BottomListItem>().apply {
            // Both the view model setting and the build-level check must allow it, otherwise the
            // list holds only Issued Tool.
            if (viewModel.isManagePermissionEnabled()) {
                if (BuildConfigUtil.isManagePermissionAllowed()) {
                    add(BottomListItem(getString(R.string.select_inventory, "Tool"), R.drawable.tools_img,
                        Constants.ItemAction.SELECT))
                    add(BottomListItem(getString(R.string.select_inventory, "Reserved Tool"), R.drawable.tools_img,
                        Constants.ItemAction.SELECT))
                }
            }
            add(BottomListItem(getString(R.string.select_inventory, "Issued Tool"), R.drawable.tools_img,
                Constants.ItemAction.SELECT))
        }
    }

    override fun executeAction(item: BottomListItem) {
        // A displayName matching none of the three labels does nothing.
        when{
            item.displayName == getString(R.string.select_inventory, "Tool") -> {
                invokeSelectActivity(Constants.SELECT_INVENTORY_TYPE.TOOL)
            }
            item.displayName == getString(R.string.select_inventory, "Reserved Tool") -> {
                invokeSelectActivity(Constants.SELECT_INVENTORY_TYPE.RESERVED_TOOL)
            }
            item.displayName == getString(R.string.select_inventory, "Issued Tool") -> {
                invokeSelectActivity(Constants.SELECT_INVENTORY_TYPE.ISSUED_TOOL)
            }
        }
    }

    /**
     * The span is fixed at 3 whether one or three entries are shown.
     */
    override var gridSpan = 3

}
