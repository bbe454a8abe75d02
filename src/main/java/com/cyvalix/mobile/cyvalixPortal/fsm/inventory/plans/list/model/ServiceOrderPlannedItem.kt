/*
 * Holds one planned inventory row for a service order and builds it from a JSON string. parse
 * never changes the receiver: it reads fields from baseModule and returns a new item, ignoring
 * bundle, meta and systemButtons. itemType and storeRoom are nested objects whose primaryValue is
 * taken only when the key exists, and otherwise becomes an empty string.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.model

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so any state kept in the superclass is not
 * carried in the parcel.
 */
@Parcelize
data class ServiceOrderPlannedItem(
    val itemType: String = "",
    var storeRoom: String = "",
    var isReserved: Boolean = false,
    var unitPrice: Double = 0.0,
    var totalCost: Double = 0.0,
    var quantity: Double = 0.0,
    override val id: Long = -1
) : FcModuleListItem<ServiceOrderPlannedItem>(id), Parcelable {

    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ) = JsonParser.parseString(baseModule).let {
        // The arguments are positional and must follow the constructor order: itemType, storeRoom,
        // isReserved, unitPrice, totalCost, quantity, id. For example, JSON lacking "storeRoom"
        // yields storeRoom "" while the other fields are still read.
        ServiceOrderPlannedItem(
            if (it.contains("itemType")) it.getSubModuleValue("itemType", "primaryValue")
            else "",
            if (it.contains("storeRoom")) it.getSubModuleValue("storeRoom", "primaryValue")
            else "", it.getBoolean("isReserved"),
            it.getDouble("unitPrice"), it.getDouble("totalCost"),
            it.getDouble("quantity"), it.getLong("id")
        )
    }
}
