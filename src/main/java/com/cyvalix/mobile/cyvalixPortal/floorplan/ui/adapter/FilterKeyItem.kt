/*
 * Holds one search filter entry: its icon resource, key text, type, module name and a mutable
 * selected flag. Two entries are equal when key and icon match, so toggling selected or changing
 * the id never changes equality or the hash.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter

import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

data class FilterKeyItem(
    val filterIcon: Int,
    val filterKey: String,
    override val id: Long = -1,
    var type: Int,
    var moduleName: String,
    var selected: Boolean = false): AbstractItem()
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterKeyItem) return false

        if (filterKey != other.filterKey) return false
        if (filterIcon != other.filterIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields as equals, so equal entries always give equal hashes.
        return 31 * filterKey.hashCode() + filterIcon.hashCode()
    }
}
