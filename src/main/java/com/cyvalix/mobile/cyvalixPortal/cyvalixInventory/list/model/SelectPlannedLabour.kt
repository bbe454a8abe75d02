/*
 * Represents one planned labour entry as a selectable list row, parsed from a record's JSON
 * response and passed around as a Parcelable. parse turns a duration in seconds into display text
 * through DurationUtil, pulls the rate from a nested object, and reads the craft and skill primary
 * values and the id into a new instance with isSelected false and isSingleSelect true.
 * writeToParcel and createFromParcel share one field order, which both must keep.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.google.gson.JsonParser

class SelectPlannedLabour(
        val craft: String = "",
        val skill: String = "",
        var duration: String = "",
        val ratePerHr: Double = 0.0,
        var isSelected: Boolean = false,
        val isSingleSelect: Boolean = true,
        override val id: Long = -1
) : BaseItem(), Parcelable {
    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle): BaseItem {
        val json = JsonParser.parseString(baseModule.response)
        // The JSON duration is a count of seconds given to DurationUtil.secondsToDuration; its
        // durationDisplayType is kept only when non-empty, and a missing key or empty text both
        // give "".
        val _duration = if (json.contains("duration")) {
            if (!TextUtils.isEmpty(DurationUtil.secondsToDuration(json.getLong("duration")).durationDisplayType))
                DurationUtil.secondsToDuration(json.getLong("duration")).durationDisplayType!!
            else ""
        } else ""
        // Here rate is an object rather than a number, and only its baseCurrencyValue is taken:
        // {"rate": {"baseCurrencyValue": 40.0}} gives 40.0, while a rate object without that key,
        // or no rate at all, gives 0.0.
        val _rate = if (json.contains("rate")) { if (json.getObject("rate").contains("baseCurrencyValue")) json.getObject("rate").getDouble("baseCurrencyValue") else 0.0 } else 0.0
        val _craft =json.getStringSubData("craft","primaryValue")
        val _skill = json.getStringSubData("skill","primaryValue")
        val _id = json.getLong("id")
        // The result is a new instance; this object is not changed.
        return SelectPlannedLabour(craft = _craft, skill = _skill, duration = _duration, ratePerHr = _rate, id = _id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(craft)
        parcel.writeString(skill)
        parcel.writeString(duration)
        parcel.writeDouble(ratePerHr)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSingleSelect) 1 else 0)
        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<SelectPlannedLabour> {
        override fun createFromParcel(parcel: Parcel): SelectPlannedLabour {
            // Reads craft, skill, duration, the rate, both flags and id in writeToParcel's order,
            // passed positionally to the constructor, so any reorder on one side mixes up the
            // strings or numbers.
            return SelectPlannedLabour(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SelectPlannedLabour?> {
            return arrayOfNulls(size)
        }
    }
}
