/*
 * Parcelable list row for one inventory request, holding status, subject, store room and work
 * order name. parser is called on any instance and returns a new item built from the record's JSON
 * response; its own fields are not read. It uses none of the meta lists or the state-flow flag,
 * and optionalList is left null.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class InventoryRequestListItem(
    var status: String = "",
    var subject: String = "",
    var storeRoomName: String = "",
    var workOrderName: String = "",
    override val id: Long = -1,
    override val optionalList: MutableList<String>? = null
): BaseItem(), Parcelable {
    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean,
    ): BaseItem {
        // Parses the raw response string each call; values are read from nested objects such as
        // moduleState.displayName and workorder.subject.
        val jsonObject = JsonParser.parseString(baseModule.response)
        return InventoryRequestListItem(
            id = jsonObject.getLong("id"),
            status = jsonObject.getSubModuleValue("moduleState", "displayName"),
            subject = jsonObject.getString("name"),
            storeRoomName = jsonObject.getSubModuleValue("storeRoom", "name"),
            workOrderName = jsonObject.getSubModuleValue(
                "workorder",
                "subject",
            ),
        )
    }
}
