/*
 * Represents a tool type row in an inventory pick list, parsed from a JSON record and carried
 * between Android components as a Parcelable. parse takes the display name from primaryValue when
 * that key is present and from name otherwise, and leaves description empty when it is missing.
 * The parcel write and read orders mirror the constructor order and must stay in step.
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

data class InventoryToolType(
    val name: String = "",
    var description: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    override val id: Long = -1
) : FcModuleListItem<InventoryToolType>(id), Parcelable {

    /**
     * Uses only the JSON string; the new instance keeps isSelected false and isSingleSelect true
     * from the constructor defaults.
     */
    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): InventoryToolType {
        val jsonObject = JsonParser.parseString(baseModule)
        val name: String
        // primaryValue wins when both keys exist: {"primaryValue":"Drill","name":"D1","id":3}
        // gives name "Drill".
        if (jsonObject.contains("primaryValue")) {
            name = jsonObject.getString("primaryValue")
        } else {
            name = jsonObject.getString("name")
        }
        var description = ""
        // Without a description key the value stays "", so {"name":"Saw","id":4} yields name
        // "Saw", description "" and id 4.
        if (jsonObject.contains("description"))
            description = jsonObject.getString("description")
        return InventoryToolType(name, description, id = jsonObject.getLong("id"))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryToolType> =
            object : Parcelable.Creator<InventoryToolType> {
                // Mirrors writeToParcel: two strings, two 0/1 ints, then the id long; a null
                // string is turned into empty text.
                override fun createFromParcel(parcel: Parcel): InventoryToolType {
                    return InventoryToolType(
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<InventoryToolType?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isSingleSelect) 1 else 0)
        dest.writeLong(id)
    }
}
