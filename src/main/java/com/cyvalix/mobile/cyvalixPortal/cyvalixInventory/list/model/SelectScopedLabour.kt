/*
 * Holds one labour row for a selection list: labour, craft and skill text, an hourly rate, two
 * selection flags and an id. parse builds it from a module's JSON response, and Parcelable lets it
 * travel in a Parcel. writeToParcel and CREATOR must handle the seven fields in the same order.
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

class SelectScopedLabour(

    val labour: String = "",

    val craft: String = "",

    val skill: String = "",

    val ratePerHr: Double = 0.0,

    var isSelected: Boolean = false,

    val isSingleSelect: Boolean = true,

    override val id: Long = -1

) : BaseItem(), Parcelable {

    /**
     * Returns a new instance built from baseModule.response and never reads the receiver's fields,
     * so it can be called on a default instance; primaryMeta, metaModels and bundle go unused.
     */
    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {

        val rootObject = JsonParser.parseString(baseModule.response)

        // Each text field is read only when its key is present, so a missing labour, craft or
        // skill key gives an empty string.
        val labour = if (rootObject.contains("labour")) {
            rootObject.getStringSubData("labour", "primaryValue")
        } else {
            ""
        }

        val craft = if (rootObject.contains("craft")) {
            rootObject.getStringSubData("craft", "primaryValue")
        } else {
            ""
        }

        val skill = if (rootObject.contains("skill")) {
            rootObject.getStringSubData("skill", "primaryValue")
        } else {
            ""
        }

        // A missing rate falls back to 0.0, the same as the constructor default.
        val rate = if (rootObject.contains("rate")) {
            rootObject.getDouble("rate")
        } else {
            0.0
        }

        // Selection flags keep their defaults
        return SelectScopedLabour(
            labour = labour,
            craft = craft,
            skill = skill,
            ratePerHr = rate,
            id = rootObject.getLong("id")
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order, with booleans as 1 or 0; createFromParcel reads them
     * back by position, so any change here needs the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(labour)

        out.writeString(craft)

        out.writeString(skill)

        out.writeDouble(ratePerHr)

        out.writeInt(if (isSelected) 1 else 0)

        out.writeInt(if (isSingleSelect) 1 else 0)

        out.writeLong(id)

    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectScopedLabour> {

            override fun createFromParcel(parcel: Parcel): SelectScopedLabour {

                // The arguments are positional and follow the write order. The three string fields
                // are non-null, so readString never sees a null written by writeToParcel and the
                // !! holds.
                val labour = SelectScopedLabour(

                    parcel.readString()!!,

                    parcel.readString()!!,

                    parcel.readString()!!,

                    parcel.readDouble(),

                    parcel.readInt() != 0,

                    parcel.readInt() != 0,

                    parcel.readLong()

                )

                return labour

            }

            override fun newArray(size: Int): Array<SelectScopedLabour?> = arrayOfNulls(size)

        }

    }

}
