/*
 * Represents an issued inventory item in a selectable list, parsed from a JSON record whose nested
 * item object supplies the subject and the store room name. parse fills quantity and
 * remainingQuantity from top-level fields and sets them to 0 when they are absent, while the
 * constructor defaults are -1. The object travels between Android components as a Parcelable whose
 * write and read orders must match.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser

data class IssuedItem(
    val subject: String = "",
    var storeRoom: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    val remainingQuantity: Long = -1,
    val quantity: Long = -1,
    override val id: Long = -1
) : FcModuleListItem<IssuedItem>(id), Parcelable {

    /**
     * The bundle, meta and systemButtons arguments are not used; the output always has isSelected
     * false and isSingleSelect true.
     */
    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): IssuedItem {
        val jsonObject = JsonParser.parseString(baseModule)

        // subject and storeRoom both need an item key; without it both are empty. The store room
        // is read from the name field nested under item's storeRoom.
        val subject = if (jsonObject.contains("item") && jsonObject["item"].contains("primaryValue")) {
            jsonObject["item"].getString("primaryValue")
        } else ""

        val storeRoom = if (jsonObject.contains("item") && jsonObject["item"].contains("storeRoom")) {
            jsonObject["item"].getStringSubData("storeRoom", "name")
        } else ""

        // A missing count becomes 0, not the -1 constructor default, so a record {"id":7} yields
        // quantity 0 and remainingQuantity 0.
        val quantity: Long = if (jsonObject.contains("quantity")) {
            jsonObject.getLong("quantity")
        } else 0

        val remainingQuantity: Long = if (jsonObject.contains("remainingQuantity")) {
            jsonObject.getLong("remainingQuantity")
        } else 0

        val id = jsonObject.getLong("id")

        // Named arguments are needed because the constructor declares remainingQuantity before
        // quantity; passing these two positionally in the order parse computes them would swap the
        // counts.
        return IssuedItem(subject, storeRoom, quantity = quantity, remainingQuantity = remainingQuantity, id = id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssuedItem> = object : Parcelable.Creator<IssuedItem> {
            // Reads remainingQuantity before quantity, the same order writeToParcel uses, so each
            // of the two longs lands in its own field.
            override fun createFromParcel(parcel: Parcel): IssuedItem {
                return IssuedItem(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<IssuedItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order follows the constructor, and createFromParcel depends on it exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subject)
        dest.writeString(storeRoom)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isSingleSelect) 1 else 0)
        dest.writeLong(remainingQuantity)
        dest.writeLong(quantity)
        dest.writeLong(id)
    }
}
