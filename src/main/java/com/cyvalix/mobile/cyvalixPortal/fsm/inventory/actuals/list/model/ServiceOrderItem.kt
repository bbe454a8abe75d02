/*
 * Holds one item row of a service order as a list entry, built either from a JSON record by parse
 * or from a Parcel by CREATOR. parse takes item and storeRoom from the primaryValue field of
 * nested objects and reads the numeric fields directly. writeToParcel and createFromParcel must
 * handle the six fields in the same order (item, storeRoom, unitPrice, totalCost, quantity, id),
 * so a Parcel round trip rebuilds an equal instance.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser

data class ServiceOrderItem(
    val item: String = "",
    val storeRoom: String = "",
    val unitPrice: Double = 0.0,
    val totalCost: Double = 0.0,
    val quantity: Double = 0.0,
    override val id: Long = -1
) : FcModuleListItem<ServiceOrderItem>(id), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOrderItem> = object : Parcelable.Creator<ServiceOrderItem> {

            override fun createFromParcel(parcel: Parcel): ServiceOrderItem {
                // Reads the fields in the order writeToParcel writes them; the !! holds because
                // item and storeRoom are non-null Strings and so are never written as null.
                return ServiceOrderItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ServiceOrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }


    override suspend fun parse(baseModule: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): ServiceOrderItem {
        var json = JsonParser.parseString(baseModule)
        // A present item or storeRoom key yields its primaryValue sub-field, and a missing one
        // becomes an empty string; unitPrice, totalCost, quantity and id are read with no presence
        // check.
        return ServiceOrderItem(
            if (json.contains("item")) json.getSubModuleValue("item", "primaryValue") else "",
            if (json.contains("storeRoom")) json.getSubModuleValue("storeRoom", "primaryValue") else "",
            json.getDouble("unitPrice"),
            json.getDouble("totalCost"),
            json.getDouble("quantity"),
            json.getLong("id")
        )
    }

    override fun describeContents(): Int {
        // Zero, because the Parcel carries only strings, doubles and a long, with no file
        // descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(item)
        dest.writeString(storeRoom)
        dest.writeDouble(unitPrice)
        dest.writeDouble(totalCost)
        dest.writeDouble(quantity)
        dest.writeLong(id)
    }
}
