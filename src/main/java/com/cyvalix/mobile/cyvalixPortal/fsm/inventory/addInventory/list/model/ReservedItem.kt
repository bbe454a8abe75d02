/*
 * Turns one list record, given as a JSON string, into a ReservedItem holding the item type name,
 * store room name and id, and reserved, issued and balance quantities. Store room values start at
 * "" and -1. They change only when the record holds a JSON object under "storeRoom". Each of the
 * three quantities falls back to 0 when its key is missing.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservedItem(
    val name: String = "",
    var storeRoom: String = "",
    val storeRoomId: Long = -1L,
    val reservedQty: Long = -1L,
    val issuedQty: Long = -1L,
    val balanceReservedQty: Long = -1L,
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    override val id: Long = -1L
) : FcModuleListItem<ReservedItem>(id), Parcelable {

    // Builds a reserved item from a list record's JSON; selection flags keep their defaults.
    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): ReservedItem {
        // These starting values remain when storeRoom is absent, fails the isNotEmptyOrNull check,
        // or is not an object.
        var storeRoom = ""
        var storeRoomId = -1L
        val jsonElement = JsonParser.parseString(baseModule)
        val name = if (jsonElement.contains("itemType")) {
            jsonElement.getSubModuleValue("itemType", "name")
        } else {
            ""
        }
        if (jsonElement.isNotEmptyOrNull("storeRoom")) {
            // Gson's isJsonObject check matters when storeRoom arrives as a bare value such as 42.
            // In that case the name and id stay "" and -1, and no sub-fields are read from it.
            if (jsonElement["storeRoom"].isJsonObject) {
                storeRoom = jsonElement.getSubModuleValue("storeRoom", "primaryValue")
                storeRoomId = jsonElement.getObject("storeRoom").getLong("id")
            }
        }

        // A missing key yields 0, not the -1 constructor default. The balance quantity is read as
        // given, not computed from reserved minus issued.
        val reservedQty = if (jsonElement.contains("reservedQuantity")) {
            jsonElement.getLong("reservedQuantity")
        } else {
            0L
        }
        val issuedQty = if (jsonElement.contains("issuedQuantity")) {
            jsonElement.getLong("issuedQuantity")
        } else {
            0L
        }

        val balanceReservedQty = if (jsonElement.contains("balanceReservedQuantity")) {
            jsonElement.getLong("balanceReservedQuantity")
        } else {
            0L
        }

        // Arguments follow constructor order up to balanceReservedQty, so isSelected and
        // isSingleSelect keep false and true.
        return ReservedItem(
            name,
            storeRoom,
            storeRoomId,
            reservedQty,
            issuedQty,
            balanceReservedQty,
            id = jsonElement.getLong("id")
        )
    }
}
