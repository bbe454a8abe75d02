/*
 * Models one inventory record for a selectable list. parse builds an instance from a JSON string,
 * and the Parcelable pair carries it between Android components. The name and description come
 * from the nested itemType object, and the store room label and id come from the nested storeRoom
 * object when it is one. writeToParcel and CREATOR must handle the same seven fields in the same
 * order.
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

data class InventoryItem(
    val name: String = "",
    var storeRoom: String = "",
    var storeRoomId: Long = -1L,
    var description: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    override val id: Long = -1L
) : FcModuleListItem<InventoryItem>(id), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InventoryItem> {
            // Reads the fields in exactly the order writeToParcel writes them: name, storeRoom,
            // storeRoomId, description, isSelected, isSingleSelect, id. Adding, removing or
            // reordering a field on one side only shifts every later value.
            override fun createFromParcel(parcel: Parcel) = InventoryItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<InventoryItem>(size)
        }
    }

    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): InventoryItem {
        val obj = JsonParser.parseString(baseModule)
        var mName = ""
        var mDescription = ""
        if (obj.contains("itemType")) {
            mName = obj.getSubModuleValue("itemType", "name")
            mDescription = obj.getSubModuleValue("itemType", "description")
        }
        var mStoreRoomId = -1L
        var mStoreRoom = ""
        // The isJsonObject check stops getObject from running when storeRoom is present but is not
        // an object. For {"storeRoom": {"id": 7, "primaryValue": "Main"}} the result has storeRoom
        // "Main" and storeRoomId 7. Otherwise the fields keep "" and -1.
        if (obj.isNotEmptyOrNull("storeRoom") && obj.get("storeRoom").isJsonObject) {
            mStoreRoom = obj.getSubModuleValue("storeRoom", "primaryValue")
            mStoreRoomId = obj.getObject("storeRoom").getLong("id")
        }
        // isSelected is not read from JSON, so each parsed item starts unselected.
        return InventoryItem(
            name = mName,
            storeRoom = mStoreRoom,
            storeRoomId = mStoreRoomId,
            description = mDescription,
            isSingleSelect = true,
            id = obj.getLong("id")
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(storeRoom)
        writeLong(storeRoomId)
        writeString(description)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (isSingleSelect) 1 else 0)
        writeLong(id)
    }
}
