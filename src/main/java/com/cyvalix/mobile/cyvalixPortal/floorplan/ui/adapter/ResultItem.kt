/*
 * One search result row: a key and value plus an optional id, a raw data string, a type code, a
 * description and a selected flag that can change.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter

import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

data class ResultItem(
    val key: String,
    val value: String,
    override val id: Long = -1,
    val data: String = "",
    val type: Int = 1,
    var description: String? = "",
    var selected: Boolean = false
) : AbstractItem() {

    /**
     * Only key and value count for equality and hashing. Two results that differ only in id, data,
     * type, description or selection are therefore equal and hash the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultItem) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResultItem(key=$key, value=$value, id=$id, data=$data, type=$type, description=$description, selected=$selected)"
    }
}
