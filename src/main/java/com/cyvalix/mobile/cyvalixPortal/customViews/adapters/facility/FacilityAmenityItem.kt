/*
 * A list item for an amenity name whose id defaults to -1; equality and hash use the name and id
 * together.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

data class FacilityAmenityItem(
    val name: String,
    override val id: Long = -1
) : AbstractItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FacilityAmenityItem
        if (name != other.name) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        // For example, two items with the same name but ids 1 and 2 are unequal.
        return name.hashCode() * 31 + id.hashCode()
    }
}
