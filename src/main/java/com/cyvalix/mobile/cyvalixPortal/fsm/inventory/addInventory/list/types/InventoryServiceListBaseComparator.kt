/*
 * DiffUtil callback for InventoryService lists. Rows match when their ids are equal. Contents
 * count as unchanged only when the two services are equal by ==.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryService

class InventoryServiceListBaseComparator : DiffUtil.ItemCallback<InventoryService>() {
    override fun areItemsTheSame(
        oldItem: InventoryService,
        newItem: InventoryService
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: InventoryService,
        newItem: InventoryService
    ): Boolean {
        if (oldItem == newItem) return true
        // These comparisons can only return false early. Any pair that gets past them is still
        // judged by == at the end.
        if (oldItem.id != newItem.id) return false
        if (oldItem.name != newItem.name) return false
        if (oldItem.description != newItem.description) return false
        if (oldItem.isSelected != newItem.isSelected) return false
        if (oldItem.isSingleSelect != newItem.isSingleSelect) return false
        return oldItem == newItem
    }
}
