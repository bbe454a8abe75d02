/*
 * DiffUtil callback for InventoryItemType lists. Rows count as the same item when their ids match.
 * Contents count as unchanged only when the two items are equal by ==.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryItemType

class InventoryItemTypeListBaseComparator : DiffUtil.ItemCallback<InventoryItemType>() {
    override fun areItemsTheSame(
        oldItem: InventoryItemType,
        newItem: InventoryItemType
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: InventoryItemType,
        newItem: InventoryItemType
    ): Boolean {
        if (oldItem == newItem) return true
        // Each field check can only end early with false. A pair that passes all of them still
        // needs == to hold at the last step.
        if (oldItem.id != newItem.id) return false
        if (oldItem.name != newItem.name) return false
        if (oldItem.description != newItem.description) return false
        if (oldItem.isSelected != newItem.isSelected) return false
        if (oldItem.isSingleSelect != newItem.isSingleSelect) return false
        return oldItem == newItem
    }
}
