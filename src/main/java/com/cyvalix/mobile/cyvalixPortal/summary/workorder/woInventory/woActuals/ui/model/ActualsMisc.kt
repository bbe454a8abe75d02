/*
 * Turns one miscellaneous actuals record, held as a JSON string in a BaseModule response, into an
 * ActualsMisc list item that can be passed between Android components as a Parcelable. parse reads
 * the JSON and supplies fallback values for absent keys. writeToParcel and
 * CREATOR.createFromParcel must handle the six fields in the same order.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser

/**
 * As a data class, it bases equality and hashing on all six constructor values, id included. A qty
 * or id of -1 means the key was not found in the JSON.
 */
data class ActualsMisc(
    var subject : String = "",
    var uomValue : String = "",
    var totalValue: Double = 0.0,
    var unitPrice: Double = 0.0,
    var qty: Long = -1L,
    override val id: Long = -1L,
) : BaseItem(), Parcelable {

    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle
    ): BaseItem {
        JsonParser.parseString(baseModule.response).run {
            // Missing text keys fall back to "---" so a row still shows a placeholder, while
            // missing numeric keys fall back to 0.0 or -1.
            subject = if (contains("name")) this.getString("name") else "---"
            uomValue = if (contains("unitOfMeasureVal")) this.getString("unitOfMeasureVal") else "---"
            totalValue = if(contains("totalCost")) getDouble("totalCost") else 0.0
            unitPrice = if (contains("unitPrice")) getDouble("unitPrice") else  0.0
            qty = if (contains("quantity")) getLong("quantity") else -1L
            // The parsed values are also left on this instance's fields; the returned copy adds
            // the id, which is -1 when the JSON has no "id" key.
            return ActualsMisc(subject, uomValue, totalValue, unitPrice, qty, if(contains("id")) this.getLong("id") else -1L)

    }
}

override fun describeContents(): Int {
        return 0
    }

override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(uomValue)
        parcel.writeDouble(totalValue)
        parcel.writeDouble(unitPrice)
        parcel.writeLong(qty)
        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<ActualsMisc> {
        override fun createFromParcel(parcel: Parcel): ActualsMisc {
            return ActualsMisc(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ActualsMisc?> {
            return arrayOfNulls(size)
        }
    }
}
