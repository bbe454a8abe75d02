/*
 * Maps one JSON record to a selectable entry with a name, a description and an id, and carries it
 * across Android parcels. parse returns a new item built from the response and ignores the bundle.
 * The parcel writer and CREATOR share a fixed field order.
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

open class SelectInventoryItem(
    val subject: String = "",
    var description: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    override val id: Long = -1
) : BaseItem(), Parcelable {
    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        val data = JsonParser.parseString(baseModule.response)
        // Lookup fields are read through their "primaryValue" sub-field; any other display type is
        // read as a plain top-level string.
        val name = if (primaryMeta.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
            data.getStringSubData(primaryMeta.name, "primaryValue")
        } else {
            data.getString(primaryMeta.name)
        }
        // Here the description is a top-level "description" key, not a sub-field of a meta field;
        // a missing key gives "".
        val description = if(data.contains("description")) data.getString("description") else ""
        val id = data.getLong("id")
        // Selection state is never taken from the record: each parsed item starts unselected and
        // single-select.
        return SelectInventoryItem(
            subject= name ,
            description= description,
            isSelected = false,
            isSingleSelect = true,
            id= id
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is subject, description, isSelected, isSingleSelect, id, and createFromParcel
        // reads these five back in the same order.
        parcel.writeString(subject)
        parcel.writeString(description)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSingleSelect) 1 else 0)
        parcel.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectInventoryItem> = object : Parcelable.Creator<SelectInventoryItem> {
            override fun createFromParcel(source: Parcel): SelectInventoryItem = SelectInventoryItem(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readLong()
            )

            override fun newArray(size: Int): Array<SelectInventoryItem?> = arrayOfNulls(size)
        }
    }
}
