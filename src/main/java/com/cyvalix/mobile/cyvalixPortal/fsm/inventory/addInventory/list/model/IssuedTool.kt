/*
 * Turns one list record, given as a JSON string, into an IssuedTool for a selectable list. It
 * reads the tool's primary value and store room name, plus the quantity and remaining quantity.
 * Fields missing from the JSON fall back to an empty string or 0, not the constructor defaults of
 * -1. So a parsed tool with no "quantity" key holds 0, while a default-built one holds -1.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class IssuedTool(
    val subject: String = "",
    var storeRoom: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    val remainingQuantity: Long = -1L,
    val quantity: Long = -1L,
    override val id: Long = -1L
) : FcModuleListItem<IssuedTool>(id), Parcelable {

    // Builds an issued tool from a list record's JSON; selection flags keep their defaults.
    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): IssuedTool {
        val jsonElement = JsonParser.parseString(baseModule)
        // The nested "tool" entry is read only after its presence is checked. Both it and its
        // "primaryValue" key must exist for a subject; otherwise the subject is "".
        val subject =
            if (jsonElement.contains("tool") && jsonElement["tool"].contains("primaryValue")) {
                jsonElement["tool"].getString("primaryValue")
            } else {
                ""
            }
        // The store room text comes from the "name" field under the tool's "storeRoom" entry, and
        // is "" when either key is missing.
        val storeRoom =
            if (jsonElement.contains("tool") && jsonElement["tool"].contains("storeRoom")) {
                jsonElement["tool"].getStringSubData("storeRoom", "name")
            } else {
                ""
            }
        // Missing quantities become 0 rather than the -1 constructor default, and the remaining
        // quantity below follows the same rule.
        val quantity = if (jsonElement.contains("quantity")) {
            jsonElement.getLong("quantity")
        } else {
            0L
        }
        val reminingQuantity = if (jsonElement.contains("remainingQuantity")) {
            jsonElement.getLong("remainingQuantity")
        } else {
            0L
        }
        val id = jsonElement.getLong("id")

        // Positional arguments fill subject and then storeRoom; isSelected and isSingleSelect keep
        // false and true.
        return IssuedTool(
            subject,
            storeRoom,
            remainingQuantity = reminingQuantity,
            quantity = quantity,
            id = id
        )
    }
}
