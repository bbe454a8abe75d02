/*
 * Holds one table row: up to three optional cell texts, an item id and a column count.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

/**
 * TableRowItem("A") has empty part2 and part3, id -1 and colCount 3.
 */
data class TableRowItem(
    val part1: String?,
    val part2: String?="",
    val part3: String?="",
    override val id: Long = -1,
    val colCount: Float = 3f
) : AbstractItem() {

    // colCount is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TableRowItem
        if (part1 != other.part1) return false
        if (part2 != other.part2) return false
        if (part3 != other.part3) return false
        return id == other.id
    }

    /**
     * Hashes the same four fields as equals, with each null part counted as 0, so equal items get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = part1?.hashCode() ?: 0
        result = 31 * result + (part2?.hashCode() ?: 0)
        result = 31 * result + (part3?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }
}
