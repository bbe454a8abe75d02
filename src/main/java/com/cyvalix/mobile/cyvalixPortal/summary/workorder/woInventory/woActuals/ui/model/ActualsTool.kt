/*
 * Represents one tool charge in a work order's actuals list, built by parse from a module's JSON
 * response and passed between Android components as a Parcelable. parse reads the subject, the
 * store room name, a formatted duration and the quantity, rate, cost and id, then returns a new
 * instance rather than changing the receiver. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order: three strings, three doubles, then the id. equals and hashCode use only
 * the id, so list diffing and set lookups treat rows with the same id as the same tool.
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

data class ActualsTool(
    val subject: String = "",
    var storeRoom: String = "",
    var duration: String = "",
    val qty: Double = 0.0,
    val ratePrHr: Double = 0.0,
    val totalCost: Double = 0.0,
    override val id: Long = -1
) : BaseItem(), Parcelable {
    override fun describeContents() = 0
    /**
     * The writes run in constructor order, which createFromParcel reads back in the same order;
     * reordering either side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(subject)
        writeString(storeRoom)
        writeString(duration)
        writeDouble(qty)
        writeDouble(ratePrHr)
        writeDouble(totalCost)
        writeLong(id)
    }

    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        val jsonObject = JsonParser.parseString(baseModule.response)
        // A LOOKUP_SIMPLE primary field stores an object, so its display text is taken from its
        // primaryValue; any other display type is read as a plain string.
        val subject = if (primaryMeta.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
            jsonObject.getSubModuleValue(primaryMeta.name, "primaryValue")
        } else {
            jsonObject.getString(primaryMeta.name)
        }
        // With no storeRoom key the name stays empty, which the row view can then show as not
        // applicable.
        val storeRoom = if (jsonObject.contains("storeRoom")) {
            jsonObject.getSubModuleValue(
                "storeRoom",
                "primaryValue"
            )
        } else {
            ""
        }

        var duration: String = ""

        // The duration stays empty when the key is absent, when the seconds are zero or negative,
        // or when the formatter gives null or empty text. For example, 0 seconds skips formatting
        // entirely.
        if (jsonObject.contains("duration")) {
            val seconds = jsonObject.getLong("duration")
            if (seconds > 0) {
                val formatted = (DurationUtil.secondsToDuration(seconds)?.durationDisplayType).isNullOrEmpty().not()
                if (formatted) {
                    duration = DurationUtil.secondsToDuration(seconds)?.durationDisplayType ?: ""
                }
            }
        }

        val quantity = jsonObject.getDouble("quantity")
        val rate = jsonObject.getDouble("rate")
        val totalCost = jsonObject.getDouble("cost")
        val id = jsonObject.getLong("id")

        return ActualsTool(subject, storeRoom, duration, quantity, rate, totalCost, id)
    }

    /**
     * Two instances with the same id are equal even if their costs differ; instances left at the
     * default id of -1 all compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActualsTool) return false
        return this.id == other.id
    }

    override fun hashCode() = id.hashCode()

    /**
     * Reads the fields in the order writeToParcel writes them, using !! on each string because all
     * three are written as non-null values.
     */
    companion object CREATOR : Parcelable.Creator<ActualsTool> {
        override fun createFromParcel(parcel: Parcel): ActualsTool {
            return ActualsTool(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ActualsTool?> {
            return arrayOfNulls(size)
        }
    }
}
