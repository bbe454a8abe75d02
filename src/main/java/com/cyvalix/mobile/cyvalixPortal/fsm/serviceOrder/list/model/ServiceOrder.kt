/*
 * Turns one service order record, given as a JSON string, into a list item holding its priority,
 * status, subject, site and formatted start time. Field metadata is scanned for the due-status
 * field, whose enum map decides whether the record counts as overdue. The status label comes from
 * the module state when it has a display name, otherwise from the status object.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.list.model

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.facilioutil.utilities.*
import com.cyvalix.mobile.fc_dsm_android.tags.Status
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * The defaults give an empty item whose id of -1 goes to the list item base; parse builds the
 * filled-in instance.
 */
@Parcelize
data class ServiceOrder(
    var priority: String = "",
    var priorityColor: String = "",
    var displayStatus: String = "",
    var statusType: String = "",
    var subject: String = "",
    var site: String = "",
    var preferredStartTime: String = "",
    var slaBreached: Boolean = false,
    val moduleName: String = "",
    override val id: Long = -1

) : FcModuleListItem<ServiceOrder>(id), Parcelable {
    /**
     * Returns a new instance rather than filling in this one, but the breach flag is written on
     * this receiver first.
     */
    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): ServiceOrder {
        val json = JsonParser.parseString(baseModule)
        val name = json.getString("name")
        meta?.forEach { field ->
            if (field.name == "resolutionDueStatus") {
                field.enumMap?.let {
                    // A map that is not a JSON object, or has no entry for the raw status, yields
                    // an empty label and so no breach; the match against overdue ignores case.
                    if (json.isNotEmptyOrNull("resolutionDueStatus")) {
                        // The enum map translates the raw due status into its label
                        val isOverDue = ((if (JsonUtil.isJSONObject(it))
                            JSONObject(it).getStringOrNull(
                                json.getString("resolutionDueStatus")
                            )
                        else "") ?: "").equals("overdue", ignoreCase = true)
                        // The flag is only ever set to true, so an earlier true on this receiver
                        // is kept and copied into the result.
                        if (isOverDue) {
                            slaBreached = true
                        }

                    }
                }

            }
        }
        val id = json.getLong("id")
        val timeFormat = DateFilterUtil.getOrgFormattedDateTime(
            json.getLong(
                "preferredStartTime"
            ), ""
        )
        val displayStatus: String
        val statusType: String
        // Module state wins: a record with moduleState.displayName uses it with the fixed
        // information status type, even when status is also present.
        when {
            json.contains("moduleState") && json.get("moduleState")
                .contains("displayName") -> {
                displayStatus = json.getSubModuleValue("moduleState", "displayName")
                statusType = Status.information.name
            }
            // This branch needs both displayName and color, and uses the color as the status type.
            json.contains("status") && json.get("status")
                .contains("displayName") && json.get("status").contains("color") -> {
                displayStatus = json.getSubModuleValue("status", "displayName")
                statusType = json.getSubModuleValue("status", "color")
            }
            else -> {
                displayStatus = ""
                statusType = ""
            }
        }
        // The module name is fixed here, not read from the record.
        return ServiceOrder(
            priority = json.getSubModuleValue("priority", "displayName"),
            priorityColor = json.getSubModuleValue("priority", "color"),
            displayStatus = displayStatus,
            statusType = statusType,
            subject = name,
            site = json.getSubModuleValue("site", "primaryValue"),
            preferredStartTime = timeFormat,
            moduleName = "serviceOrder",
            id = id,
            slaBreached = slaBreached
        )
    }
}
