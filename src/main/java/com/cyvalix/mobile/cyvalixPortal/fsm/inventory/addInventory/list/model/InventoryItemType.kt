/*
 * Models an inventory item type for a selectable list. parse builds it from a flat JSON object,
 * and it travels between Android components as a Parcelable. writeToParcel and CREATOR share a
 * five-field order that must stay in step.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser

data class InventoryItemType(
    val name: String = "",
    var description: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    override val id: Long = -1L
) : FcModuleListItem<InventoryItemType>(id), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InventoryItemType> {
            // Reads in the same order writeToParcel writes: name, description, isSelected,
            // isSingleSelect, id. The booleans travel as ints, where nonzero means true.
            override fun createFromParcel(parcel: Parcel) = InventoryItemType(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<InventoryItemType>(size)
        }
    }

    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): InventoryItemType {
        val obj = JsonParser.parseString(baseModule)
        // The label prefers primaryValue and falls back to name, so {"id": 3, "name": "Filter"}
        // yields name "Filter".
        val mName = if (obj.contains("primaryValue")) {
            obj.getString("primaryValue")
        } else {
            obj.getString("name")
        }
        // A missing description key gives an empty description, so the non-null field always has a
        // value.
        val mDescription = if (obj.contains("description")) {
            obj.getString("description")
        } else {
            ""
        }
        // isSelected stays false here, so selection is only set after parsing.
        return InventoryItemType(
            name = mName,
            description = mDescription,
            isSingleSelect = true,
            id = obj.getLong("id")
        )
    }

    override fun describeContents() = 0

    /**
     * The booleans are written with writeInt as 1 or 0. Keep this sequence in sync with CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(description)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (isSingleSelect) 1 else 0)
        writeLong(id)
    }
}
