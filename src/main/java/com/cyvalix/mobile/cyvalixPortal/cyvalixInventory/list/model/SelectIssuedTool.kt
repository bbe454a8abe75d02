/*
 * Represents one issued tool as a selectable list row, built from a record's JSON response and
 * passed between Android components as a Parcelable. parse reads the tool type and store room
 * primary values, both quantity counts and the id into a fresh instance, leaving isSelected false
 * and isSingleSelect true. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, because a Parcel is read back by position.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.google.gson.JsonParser

class SelectIssuedTool(
        val subject: String = "",
        var storeRoom: String = "",
        var isSelected: Boolean = false,
        val isSingleSelect: Boolean = true,
        val remainingQuantity: Long = -1,
        val quantity: Long = -1,
        override val id: Long = -1
) : BaseItem(), Parcelable {
    /**
     * Returns a new instance rather than changing this one. A missing key gives an empty string or
     * 0, not the constructor's -1 default, so {"id": 7, "quantity": 3} yields quantity 3,
     * remainingQuantity 0 and storeRoom "".
     */
    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle): BaseItem {
        val json = JsonParser.parseString(baseModule.response)
        val _subject = if (json.contains("toolType")) json.getStringSubData("toolType", "primaryValue") else ""
        val _storeRoom = if (json.contains("storeRoom")) json.getStringSubData("storeRoom", "primaryValue") else ""
        val _quantity = if (json.contains("quantity")) json.getLong("quantity") else 0L
        val _remainingQuantity = if (json.contains("remainingQuantity")) json.getLong("remainingQuantity") else 0L
        val _id = json.getLong("id")
        return SelectIssuedTool(subject = _subject, storeRoom = _storeRoom, remainingQuantity = _remainingQuantity, quantity = _quantity, id = _id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(storeRoom)
        // Booleans are written as 1 or 0, and createFromParcel turns them back with != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSingleSelect) 1 else 0)
        parcel.writeLong(remainingQuantity)
        parcel.writeLong(quantity)
        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<SelectIssuedTool> {
        override fun createFromParcel(parcel: Parcel): SelectIssuedTool {
            // Reads in exactly the order writeToParcel wrote: two strings, two flag ints, then
            // remainingQuantity, quantity and id, passed positionally in constructor declaration
            // order, so reordering either side swaps values silently.
            return SelectIssuedTool(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SelectIssuedTool?> {
            return arrayOfNulls(size)
        }
    }
}
