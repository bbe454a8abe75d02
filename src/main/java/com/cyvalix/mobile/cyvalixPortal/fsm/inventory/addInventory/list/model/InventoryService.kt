/*
 * Models a service for a selectable inventory list. It is parsed from a flat JSON object and
 * passed between Android components as a Parcelable. Its parsing and parcel code mirror each
 * other, so writeToParcel and CREATOR must change together.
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

data class InventoryService(
    val name: String = "",
    var description: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    override val id: Long = -1L
) : FcModuleListItem<InventoryService>(id), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InventoryService> {
            // Fields are read back as name, description, isSelected, isSingleSelect, id, the same
            // sequence writeToParcel uses. A mismatch shifts every later value.
            override fun createFromParcel(parcel: Parcel) = InventoryService(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<InventoryService>(size)
        }
    }

    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): InventoryService {
        val obj = JsonParser.parseString(baseModule)
        // primaryValue wins when present, so {"id": 12, "primaryValue": "Cleaning", "name":
        // "Other"} gives name "Cleaning". Only without primaryValue is name used.
        val mName = if (obj.contains("primaryValue")) {
            obj.getString("primaryValue")
        } else {
            obj.getString("name")
        }
        // When the description key is absent, the description becomes an empty string.
        val mDescription = if (obj.contains("description")) {
            obj.getString("description")
        } else {
            ""
        }
        // Parsed services always report isSingleSelect true and start with isSelected false.
        return InventoryService(
            name = mName,
            description = mDescription,
            isSingleSelect = true,
            id = obj.getLong("id")
        )
    }

    override fun describeContents() = 0

    /**
     * isSelected and isSingleSelect are stored as the ints 1 or 0 and decoded with nonzero meaning
     * true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(description)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (isSingleSelect) 1 else 0)
        writeLong(id)
    }
}
