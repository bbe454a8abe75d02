/*
 * Represents a tool row in an inventory pick list, built from a JSON record by parse and passed
 * between Android components as a Parcelable. parse reads the tool type's name and description and
 * the store room's label and id, and falls back to empty text and -1 when those parts are absent.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, so a new
 * field has to be added at the same position in both.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser

data class InventoryTool(
    val name: String = "",
    var storeRoom: String = "",
    var storeRoomId: Long = -1,
    var description: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    override val id: Long = -1
) : FcModuleListItem<InventoryTool>(id), Parcelable {

    /**
     * Uses only baseModule and ignores the receiver's own fields and the bundle, meta and
     * systemButtons arguments; the result always has isSelected false and isSingleSelect true from
     * the constructor defaults.
     */
    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): InventoryTool {
        val jsonObject = JsonParser.parseString(baseModule)
        val name: String
        val description: String
        if (jsonObject.contains("toolType")) {
            name = jsonObject.getSubModuleValue("toolType", "name")
            description = jsonObject.getSubModuleValue("toolType", "description")
        } else {
            name = ""
            description = ""
        }
        val storeRoom: String
        val storeRoomId: Long
        // Both checks must pass before the nested fields are read; a storeRoom that is not a JSON
        // object, such as a plain number, gives storeRoom "" and storeRoomId -1.
        if (jsonObject.isNotEmptyOrNull("storeRoom") && jsonObject["storeRoom"].isJsonObject) {
            storeRoom = jsonObject.getSubModuleValue("storeRoom", "primaryValue")
            storeRoomId = jsonObject.getObject("storeRoom").getLong("id")
        } else {
            storeRoom = ""
            storeRoomId = -1
        }
        // For {"id":5} with no toolType or storeRoom this yields name "", storeRoom "",
        // storeRoomId -1, description "" and id 5.
        return InventoryTool(name, storeRoom, storeRoomId, description, id = jsonObject.getLong("id"))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryTool> = object : Parcelable.Creator<InventoryTool> {
            // Reads the fields in the exact order writeToParcel writes them; a null string comes
            // back as empty text and each Boolean is restored from a 0/1 int.
            override fun createFromParcel(parcel: Parcel): InventoryTool {
                return InventoryTool(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readLong(),
                    parcel.readString() ?: "",
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<InventoryTool?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is name, storeRoom, storeRoomId, description, isSelected, isSingleSelect, id,
     * which matches both the constructor and createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(storeRoom)
        dest.writeLong(storeRoomId)
        dest.writeString(description)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isSingleSelect) 1 else 0)
        dest.writeLong(id)
    }
}
