/*
 * Holds one miscellaneous cost row of a service order as a list entry, built from a JSON record by
 * parse or from a Parcel by CREATOR. Unlike the item row, parse checks every key before reading it
 * and falls back to a default. It maps the JSON names name, unitOfMeasureVal, totalCost and
 * quantity onto subject, uomValue, totalValue and qty. writeToParcel and createFromParcel share
 * the field order subject, uomValue, totalValue, unitPrice, qty, id.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser

data class ServiceOrderMiscCost(
    var subject: String = "",
    var uomValue: String = "",
    var totalValue: Double = 0.0,
    var unitPrice: Double = 0.0,
    var qty: Double = 0.0,
    override val id: Long = -1
) : FcModuleListItem<ServiceOrderMiscCost>(id), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOrderMiscCost> = object : Parcelable.Creator<ServiceOrderMiscCost> {

            override fun createFromParcel(parcel: Parcel): ServiceOrderMiscCost {
                // The !! holds because subject and uomValue are non-null and are written first by
                // writeToParcel, in this same order.
                return ServiceOrderMiscCost(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ServiceOrderMiscCost?> {
                return arrayOfNulls(size)
            }
        }
    }


    override suspend fun parse(baseModule: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): ServiceOrderMiscCost {
        var json = JsonParser.parseString(baseModule)
        // Example: a record holding only name yields uomValue "---", totalValue, unitPrice and qty
        // of 0.0, and id -1; a record missing name gets an empty subject.
        return ServiceOrderMiscCost(
            subject = if (json.contains("name")) json.getString("name") else "",
            uomValue = if (json.contains("unitOfMeasureVal")) json.getString("unitOfMeasureVal") else "---",
            totalValue = if (json.contains("totalCost")) json.getDouble("totalCost") else 0.0,
            unitPrice = if (json.contains("unitPrice")) json.getDouble("unitPrice") else 0.0,
            qty = if (json.contains("quantity")) json.getDouble("quantity") else 0.0,
            id = if (json.contains("id")) json.getLong("id") else -1
        )
    }

    override fun describeContents(): Int {
        // Zero, since only strings, doubles and a long are written, with no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subject)
        dest.writeString(uomValue)
        dest.writeDouble(totalValue)
        dest.writeDouble(unitPrice)
        dest.writeDouble(qty)
        dest.writeLong(id)
    }
}
