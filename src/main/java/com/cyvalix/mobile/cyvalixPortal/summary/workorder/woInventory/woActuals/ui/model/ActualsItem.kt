/*
 * Turns one record's JSON response into an item row holding subject, store room, quantity, unit
 * price and cost, and lets that row travel between Android components as a Parcelable. parse
 * builds a fresh instance from the response. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. Equality and hashing depend on id alone.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

data class ActualsItem(
    val subject: String = "",
    var storeRoom: String = "",
    val qty: Double = 0.0,
    val unitPrice: Double = 0.0,
    val totalCost: Double = 0.0,
    override val id: Long = -1
) : BaseItem(), Parcelable {

    /**
     * Returns a new ActualsItem built from baseModule.response and leaves the receiver unchanged,
     * so the receiver can be a default instance used only as a parser.
     */
    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle): BaseItem {
        val objData = JsonParser.parseString(baseModule.response)
        return ActualsItem(
            subject = when {
                // For a simple lookup field the subject is read from the lookup's primaryValue
                // entry, not from the field itself.
                primaryMeta.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> objData.getSubModuleValue(primaryMeta.name, "primaryValue")
                else -> objData.getString(primaryMeta.name)
            },
            storeRoom = when {
                // If the response has no storeRoom key, the store room is an empty string.
                objData.contains("storeRoom") -> objData.getSubModuleValue("storeRoom", "primaryValue")
                else -> ""
            },
            qty = objData.getDouble("quantity"),
            unitPrice = objData.getDouble("unitPrice"),
            totalCost = objData.getDouble("cost"),
            id = objData.getLong("id")
        )
    }

    /**
     * Two items are equal when their ids match, even if subject, quantity or prices differ, so
     * lists compare rows by identity and not by content.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> this.id == (other as ActualsItem).id
        }
    }

    /**
     * Hashes only id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in Creator.createFromParcel, or the fields shift
     * into the wrong slots.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subject)
        out.writeString(storeRoom)
        out.writeDouble(qty)
        out.writeDouble(unitPrice)
        out.writeDouble(totalCost)
        out.writeLong(id)
    }

    class Creator : Parcelable.Creator<ActualsItem> {
        /**
         * The !! on both strings holds because writeToParcel only ever writes non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): ActualsItem = ActualsItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<ActualsItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field because the Android Parcelable mechanism looks up CREATOR by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActualsItem> = Creator()
    }
}
