/*
 * Models one timesheet row in a module list: parse reads a record's JSON text and an optional
 * bundle, and returns a new TSItem. Scalar fields come straight from the record, while agent and
 * status details come from its nested sub-objects. The instance parse is called on is left
 * unchanged.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.list

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

/**
 * The defaults of -1 and empty strings are what a TSItem built without arguments holds before
 * parse fills a new one.
 */
@Parcelize
data class TSItem(
    var moduleName: String = "",
    var startTime: Long = -1,
    var endTime: Long = -1,
    var fieldAgent: String = "",
    var displayStatus: String = "",
    var statusType: String = "",
    var code: String = "",
    var systemButtons: List<SystemButton>? = listOf(),
    var fieldAgentAvatarUrl: String = "",
    override val id: Long = -1,
) : FcModuleListItem<TSItem>(id), Parcelable {

    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): TSItem {
        // baseModule must be JSON text, since Gson's parseString throws on malformed input.
        val jsonObject = JsonParser.parseString(baseModule)

        // This stays empty when bundle is null.
        var moduleName = ""

        bundle?.let {
            moduleName = it.getString("moduleName", "")
        }

        return TSItem(
            moduleName = moduleName,
            id = jsonObject.getLong("id"),
            startTime = jsonObject.getLong("startTime"),
            endTime = jsonObject.getLong("endTime"),
            fieldAgent = jsonObject.getSubModuleValue("fieldAgent", "primaryValue"),
            fieldAgentAvatarUrl = jsonObject.getSubModuleValue("fieldAgent", "avatarUrl"),
            displayStatus = jsonObject.getSubModuleValue("status", "displayName"),
            statusType = jsonObject.getSubModuleValue("status", "color"),
            code = jsonObject.getString("code"),
            // Only buttons this list knows how to handle are kept
            systemButtons = systemButtons?.filter { getSupportedIdentifiers().contains(it.identifier) }
        )
    }

    /**
     * A button whose identifier is not listed here is dropped by parse, and a null button list
     * stays null.
     */
    private fun getSupportedIdentifiers() = listOf(
        "stopTimeSheet"
    )

}
