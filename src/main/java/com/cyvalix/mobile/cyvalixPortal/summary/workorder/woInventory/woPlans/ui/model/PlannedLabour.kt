/*
 * Turns one planned-labour record's JSON response into a list row, and carries that row between
 * Android components as a Parcelable. parse converts duration seconds into display text, and reads
 * rate and total price from the base-currency value nested in each of those objects. Equality and
 * hashing use only id, and the parcel write and read orders must match.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

private const val TAG = "PlannedLabour"
data class PlannedLabour(val subject: String = "",
                         val classType: String = "",
                         var duration: String = "",
                         val qty: Double = 0.0,
                         val ratePerHr: Double = 0.0,
                         val totalCost: Double = 0.0,
                         override val id: Long = -1): BaseItem(), Parcelable {
    /**
     * Returns a fresh PlannedLabour built from baseModule.response; the receiver's fields and the
     * bundle are not read.
     */
    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle): BaseItem {
        val jsonElement = JsonParser.parseString(baseModule.response)
        // Duration arrives in seconds and becomes DurationUtil's display text; a missing key or an
        // empty display text gives an empty string.
        val durationValue = if (jsonElement.contains("duration")) {
            if(!TextUtils.isEmpty( DurationUtil.secondsToDuration(jsonElement.getLong("duration")).durationDisplayType))
            DurationUtil.secondsToDuration(jsonElement.getLong("duration")).durationDisplayType!!
            else ""
        } else {
            ""
        }

        // The rate is an object whose baseCurrencyValue is used: rate {baseCurrencyValue: 25.0}
        // gives 25.0, while a missing rate or a rate without that key gives 0.0.
        val rate = if (jsonElement.contains("rate")) {
            val rate = jsonElement.getObject("rate")
            rate.run {
                when (contains("baseCurrencyValue")) {
                    true -> getDouble("baseCurrencyValue")
                    false -> 0.0
                }
            }
        } else {
            0.0
        }

        // Same rule as rate, reading totalPrice.baseCurrencyValue and giving 0.0 when either level
        // is absent.
        val totalPrice = if (jsonElement.contains("totalPrice")) {
            val total = jsonElement.getObject("totalPrice")
            total.run {
                when (contains("baseCurrencyValue")) {
                    true -> getDouble("baseCurrencyValue")
                    false -> 0.0
                }
            }
        } else {
            0.0
        }

        // Craft becomes the subject and skill the classType, each taken from the nested object's
        // primaryValue.
        return PlannedLabour(
            subject = jsonElement.getSubModuleValue("craft", "primaryValue"),
            classType = jsonElement.getSubModuleValue("skill", "primaryValue"),
            duration = durationValue,
            qty = jsonElement.getDouble("quantity"),
            ratePerHr = rate,
            totalCost = totalPrice,
            id = jsonElement.getLong("id")
        )
    }

    /**
     * Rows are equal whenever their ids match, whatever their craft, duration or costs.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PlannedLabour) {
            this.id == other.id
        }else
            return false
    }

    /**
     * Hashed from id only, consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int  = 0

    /**
     * Order is three strings, three doubles, then id; createFromParcel must read in exactly this
     * order.
     */
    override fun writeToParcel(out: Parcel, p1: Int) {
        out.run {
            writeString(subject)
            writeString(classType)
            writeString(duration)
            writeDouble(qty)
            writeDouble(ratePerHr)
            writeDouble(totalCost)
            writeLong(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlannedLabour> {

            // The !! calls rely on the three strings having been written from non-null fields.
            override fun createFromParcel(parcel: Parcel): PlannedLabour {
                return parcel.run {
                    PlannedLabour(subject = readString()!!,
                        classType = readString()!!,
                        duration = readString()!!,
                        qty = readDouble(),
                        ratePerHr = readDouble(),
                        totalCost = readDouble(),
                        id = readLong())
                }
            }

            override fun newArray(size: Int): Array<PlannedLabour?> {
                return arrayOfNulls(size)
            }
        }
    }
}
