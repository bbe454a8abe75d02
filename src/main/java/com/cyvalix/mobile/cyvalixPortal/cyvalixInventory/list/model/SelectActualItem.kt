/*
 * Maps one JSON record from a list response to a selectable entry that carries a name, a store
 * room, a description, a current quantity and an id, and carries that entry across Android
 * parcels. The framework calls parse on an instance and gets back a new item built from the
 * record. writeToParcel and CREATOR must move the seven fields in one fixed order.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser

class SelectActualItem(
    val subject: String = "",
    var storeRoom: String = "",
    var description: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    val quantity: Long = -1,
    override val id: Long = -1
) : BaseItem(), Parcelable {
    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        val data = JsonParser.parseString(baseModule.response)
        // Lookup fields hold a nested object, so the display text comes from its "primaryValue"
        // sub-field; other display types are read as a plain string.
        val name = if (primaryMeta.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
            data.getStringSubData(primaryMeta.name, "primaryValue")
        } else {
            data.getString(primaryMeta.name)
        }
        val storeRoom = if(data.contains("storeRoom")) data.getStringSubData("storeRoom", "primaryValue") else ""
        // The description comes from the "description" sub-field of the first metaModel entry's
        // field, and falls back to "" when metaModel is empty or the record lacks that field.
        val description = if(metaModel.isNotEmpty()) {
            if(data.contains(metaModel[0].name)) {
                data.getStringSubData(metaModel[0].name, "description")
            } else {
                ""
            }
        } else {
            ""
        }
        // -1 marks a record without "currentQuantity", the same value as the constructor default.
        val quantity = if (data.contains("currentQuantity")) data.getLong("currentQuantity") else -1L
        val id = data.getLong("id")
        // A fresh item is returned and this instance is left untouched; parsed items always start
        // unselected and single-select.
        return SelectActualItem(
            subject= name ,
            storeRoom= storeRoom,
            description= description,
            isSelected = false,
            isSingleSelect = true,
            quantity= quantity,
            id= id
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the argument order in createFromParcel; booleans travel as
        // ints, so true writes 1 and reads back as 1 != 0, which is true.
        parcel.writeString(subject)
        parcel.writeString(storeRoom)
        parcel.writeString(description)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSingleSelect) 1 else 0)
        parcel.writeLong(quantity)
        parcel.writeLong(id)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectActualItem> = object : Parcelable.Creator<SelectActualItem> {
            // The !! calls rely on each string having been written non-null, which holds because
            // all three string properties have non-null types.
            override fun createFromParcel(source: Parcel): SelectActualItem = SelectActualItem(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readLong(),
                source.readLong()
            )

            override fun newArray(size: Int): Array<SelectActualItem?> = arrayOfNulls(size)
        }
    }
}
