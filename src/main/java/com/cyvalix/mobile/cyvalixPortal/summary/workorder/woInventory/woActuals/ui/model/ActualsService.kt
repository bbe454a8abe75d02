/*
 * Builds an ActualsService list item from one service actuals record held as JSON in a BaseModule
 * response, and parcels it for passing between Android components. parse picks the display name
 * according to the primary field's display type, turns a positive duration into display text
 * through DurationUtil, and copies quantity, rate, cost and id. Equality and hashing rest on id
 * alone, and the parcel write and read order must stay the same.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

data class ActualsService(
    val subject: String = "",
    var duration: String = "",
    val qty: Double = 0.0,
    val ratePrHr: Double = 0.0,
    val totalCost: Double = 0.0,
    override val id: Long = -1L,
) : BaseItem(), Parcelable {
    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle
    ): BaseItem {
        val jsonElement = JsonParser.parseString(baseModule.response)

        // For a LOOKUP_SIMPLE field the value is a nested record, so its "primaryValue" is shown;
        // any other display type is read as a plain string under the field's name.
        val name = if (primaryMeta.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
            jsonElement.getSubModuleValue(primaryMeta.name, "primaryValue")
        } else {
            jsonElement.getString(primaryMeta.name)
        }

        var durationDisplayType = ""
        if (jsonElement.contains("duration")) {
            val durationLong = jsonElement.getLong("duration")
            // A zero, negative or absent duration leaves the text empty, as does a converted
            // duration whose display text is null or empty.
            if (durationLong > 0L) {
                durationDisplayType = if (!DurationUtil.secondsToDuration(durationLong).durationDisplayType.isNullOrEmpty()) {
                    DurationUtil.secondsToDuration(durationLong).durationDisplayType ?: ""
                } else
                    ""
            }
        }

        return ActualsService(
            name,
            durationDisplayType,
            jsonElement.getDouble("quantity"),
            jsonElement.getDouble("unitPrice"),
            jsonElement.getDouble("cost"),
            jsonElement.getLong("id")
        )
    }

    /**
     * Two services with the same id are equal even when subject, duration or amounts differ; this
     * replaces the data class comparison of all fields. hashCode also uses only id, so the two
     * stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other !is ActualsService) {
            false
        } else id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(duration)
        parcel.writeDouble(qty)
        parcel.writeDouble(ratePrHr)
        parcel.writeDouble(totalCost)
        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<ActualsService> {

        override fun createFromParcel(parcel: Parcel): ActualsService {
            return ActualsService(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ActualsService?> {
            return arrayOfNulls(size)
        }
    }
}
