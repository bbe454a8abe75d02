/*
 * A bottom sheet that offers two choices, Item and Tool, in a two-column grid, reports the chosen
 * one to a TypeSelectionListener and then closes. Both entries carry the same SELECT action.
 * executeAction tells them apart by comparing the display name with the same formatted string
 * resource used to build it. regListener must run before any tap, because the listener is
 * lateinit.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.bottomSheet

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.bottomLists.select.base.SelectBottomList
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.fragments.TypeSelectionListener

class SelectTypeBottomSheet : SelectBottomList() {
    /**
     * Reading this before regListener sets it throws UninitializedPropertyAccessException.
     */
    lateinit var typeSelectionListener: TypeSelectionListener
    override var gridSpan: Int = 2
    override fun getItems(): MutableList<BottomListItem> {
        return mutableListOf(
            BottomListItem(
                getString(R.string.select_inventory, "Item"),
                R.drawable.items_img,
                Constants.ItemAction.SELECT
            ),

            BottomListItem(
                getString(R.string.select_inventory, "Tool"),
                R.drawable.tools_img,
                Constants.ItemAction.SELECT
            )
        )
    }

    override fun executeAction(item: BottomListItem) {
        // For example, the entry built with "Item" matches here and reports "Item". A name
        // matching neither branch reports nothing.
        if (item.displayName == getString(R.string.select_inventory,"Item")) {
            typeSelectionListener.onTypeSelected("Item")
        }
            else if (item.displayName == getString(R.string.select_inventory,"Tool")) {
            typeSelectionListener.onTypeSelected("Tool")
        }
        // The sheet closes whether or not a branch matched.
        dismiss()
    }

    fun regListener(listener: TypeSelectionListener) {
        this.typeSelectionListener = listener
    }
}
