/*
 * Holds one work request row and builds it from a stored module response. parser reads the JSON
 * text of a BaseModule once and copies the id, state display name, subject and created time into a
 * fresh item. A no-argument instance holds empty strings and -1. Being Parcelable, an item can be
 * put into Bundles and Intents.
 */
package com.cyvalix.mobile.cyvalixPortal.list.workRequestList

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

/**
 * One work request row: a work order seen from the requester's side (serial number, state, subject
 * and when it was raised).
 */
@Parcelize
data class WorkRequestItem(
    val work_request_serial_no: String = "",
    val work_request_status: String = "",
    val work_request_subject: String = "",
    val work_request_created_time: Long = -1L,
    override val id: Long = -1,
    override val optionalList: List<String>? = arrayListOf(),
    val isStateFlowEnabled: Boolean = true,
) : BaseItem(), Parcelable {

    /**
     * Builds and returns a new item. Nothing is read from the receiver, so any instance, even the
     * default one, can serve as the parser.
     */
    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {
        // The response is parsed into a JSON tree once, and every value below is read from that
        // same tree.
        val jsonElement = JsonParser.parseString(baseModule.response)
        // Each optional meta field is looked up in the same JSON. A null optional list yields null
        // here, not an empty list.
        val optionalList = optional?.map { CyvalixListUtil.getValue(it, jsonElement) }
        // The serial number is "#" followed by the id, so id 42 shows as "#42". The same id is
        // also stored as the item's id, and the state is moduleState's displayName.
        return WorkRequestItem(
            "#" + jsonElement.getLong("id"),
            jsonElement.getSubModuleValue("moduleState", "displayName"),
            jsonElement.getString("subject"),
            jsonElement.getLong("createdTime"),
            jsonElement.getLong("id"),
            optionalList,
            isStateFlowEnabled
        )
    }
}
