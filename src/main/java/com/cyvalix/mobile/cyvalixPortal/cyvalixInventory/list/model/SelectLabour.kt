/*
 * Represents one labour record as a selectable list row, parsed from a record's JSON response and
 * carried through a Parcel. parse takes the labour, craft and skill primary values, the hourly
 * rate and the id into a new instance whose isSelected is false and isSingleSelect true. The field
 * order in writeToParcel is the order createFromParcel reads back, so the two must change
 * together.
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
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.google.gson.JsonParser

class SelectLabour(
        val labour: String = "",
        val craft: String = "",
        val skill: String = "",
        val ratePerHr: Double = 0.0,
        var isSelected: Boolean = false,
        val isSingleSelect: Boolean = true,
        override val id: Long = -1
) : BaseItem(), Parcelable {
    /**
     * Builds a new object instead of filling this one; absent keys fall back to "" or 0.0. For
     * {"id": 4, "rate": 12.5} the result has ratePerHr 12.5, id 4 and empty labour, craft and
     * skill.
     */
    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle): BaseItem {
        val json = JsonParser.parseString(baseModule.response)
        val _labour = if (json.contains("labour")) json.getStringSubData("labour", "primaryValue") else ""
        val _craft = if (json.contains("craft")) json.getStringSubData("craft", "primaryValue") else ""
        val _skill = if (json.contains("skill")) json.getStringSubData("skill", "primaryValue") else ""
        // The JSON key is rate and is read here as a plain number, which is stored as ratePerHr.
        val _rate = if (json.contains("rate")) json.getDouble("rate") else 0.0
        val _id = json.getLong("id")
        return SelectLabour(labour = _labour, craft = _craft, skill = _skill, ratePerHr = _rate, id = _id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labour)
        parcel.writeString(craft)
        parcel.writeString(skill)
        parcel.writeDouble(ratePerHr)
        // Flags go out as ints 1 or 0 and are restored by comparing with 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSingleSelect) 1 else 0)
        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<SelectLabour> {
        override fun createFromParcel(parcel: Parcel): SelectLabour {
            // Arguments are read positionally in the constructor's declaration order: three
            // strings, the rate double, the two flags, then id, matching writeToParcel exactly.
            return SelectLabour(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SelectLabour?> {
            return arrayOfNulls(size)
        }
    }
}
