/*
 * Turns one record's JSON response into a labour row holding subject, readable duration, craft,
 * hourly rate and total cost, and lets that row travel between Android components as a Parcelable.
 * parse builds a fresh instance, and any missing optional key falls back to an empty string or
 * 0.0. writeToParcel and Creator.createFromParcel must handle the six fields in the same order.
 * Unlike ActualsItem, equality here compares every field, so two rows with the same id but
 * different costs are not equal.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser

data class ActualsLabour(
    val subject: String = "",
    var duration: String = "",
    val craft: String = "",
    val ratePrHr: Double = 0.0,
    val totalCost: Double = 0.0,
    override val id: Long = -1
) : BaseItem(), Parcelable {

    /**
     * Returns a new ActualsLabour built from baseModule.response and leaves the receiver
     * unchanged.
     */
    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle): BaseItem {
        val objData = JsonParser.parseString(baseModule.response)
        return ActualsLabour(
            subject = when {
                primaryMeta.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> objData.getStringSubData(primaryMeta.name, "primaryValue")
                else -> objData.getString(primaryMeta.name)
            },
            duration = when {
                // The duration key holds seconds, which DurationUtil turns into display text. That
                // text is used only when it is neither null nor empty, since TextUtils.isEmpty
                // covers both, so the !! below runs only when text exists.
                objData.contains("duration") && !TextUtils.isEmpty(DurationUtil.secondsToDuration(objData.getLong("duration")).durationDisplayType) ->
                    DurationUtil.secondsToDuration(objData.getLong("duration")).durationDisplayType!!
                else -> ""
            },
            craft = when {
                objData.contains("craft") -> objData.getStringSubData("craft", "primaryValue")
                else -> ""
            },
            ratePrHr = when {
                // The rate is an object, and only its baseCurrencyValue is used. For example, a
                // rate of {"baseCurrencyValue": 25.5} gives 25.5, while a rate of {} or no rate
                // key gives 0.0.
                objData.contains("rate") -> {
                    objData.getObject("rate").let {
                        if (it.contains("baseCurrencyValue")) {
                            it.getDouble("baseCurrencyValue")
                        } else {
                            0.0
                        }
                    }
                }
                else -> 0.0
            },
            totalCost = when {
                // The total amount follows the same rule as the rate, taking baseCurrencyValue or
                // falling back to 0.0.
                objData.contains("totalAmount") -> {
                    objData.getObject("totalAmount").let {
                        if (it.contains("baseCurrencyValue")) {
                            it.getDouble("baseCurrencyValue")
                        } else {
                            0.0
                        }
                    }
                }
                else -> 0.0
            },
            id = objData.getLong("id")
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            javaClass != other?.javaClass -> return false
        }

        // The javaClass check above guarantees that other is an ActualsLabour here, so the cast
        // cannot fail.
        val that = other as ActualsLabour
        when {
            subject != that.subject -> return false
            duration != that.duration -> return false
            craft != that.craft -> return false
            // compareTo gives a total order on doubles, so NaN equals NaN and 0.0 differs from
            // -0.0. This matches Double.hashCode used in hashCode.
            ratePrHr.compareTo(that.ratePrHr) != 0 -> return false
            totalCost.compareTo(that.totalCost) != 0 -> return false
        }

        return id == that.id
    }

    /**
     * Folds each field's hash in declaration order with multiplier 31. Every field that equals
     * compares is included, so equal rows get equal hashes.
     */
    override fun hashCode(): Int {
        var result = subject.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + craft.hashCode()
        result = 31 * result + ratePrHr.hashCode()
        result = 31 * result + totalCost.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * The write order (three strings, two doubles, then the long) must match
     * Creator.createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subject)
        out.writeString(duration)
        out.writeString(craft)
        out.writeDouble(ratePrHr)
        out.writeDouble(totalCost)
        out.writeLong(id)
    }

    class Creator : Parcelable.Creator<ActualsLabour> {
        /**
         * The !! on the three strings holds because writeToParcel only ever writes non-null
         * strings.
         */
        override fun createFromParcel(parcel: Parcel): ActualsLabour = ActualsLabour(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<ActualsLabour?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field because the Android Parcelable mechanism looks up CREATOR by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActualsLabour> = Creator()
    }
}
