/*
 * Turns one raw JSON record from a list response into a flat row of display strings, and is
 * parcelable so the row can travel in a Bundle. parse can be called on any instance and builds a
 * new item from three inputs: the record, the Bundle's module name and the meta list. It never
 * reads the instance's own fields, and every text field falls back to an empty string when its key
 * is absent.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list.model

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.facilioutil.utilities.*
import com.cyvalix.mobile.fc_dsm_android.tags.Status
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * One service appointment row: the fields ServiceAppointmentItemVH shows, read from a list record
 * as ServiceOrder reads a service order.
 */
@Parcelize
data class ServiceAppointmentItem(
    var code: String = "",
    var priority: String = "",
    var priorityColor: String = "",
    var displayStatus: String = "",
    var statusType: String = "",
    var subject: String = "",
    var site: String = "",
    var scheduledTime: String = "",
    var estimatedDuration: String = "",
    var slaBreached: Boolean = false,
    val moduleName: String = "",
    override val id: Long = -1
) : FcModuleListItem<ServiceAppointmentItem>(id), Parcelable {

    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): ServiceAppointmentItem {
        val json = JsonParser.parseString(baseModule)
        // Overdue when the resolution due status' label in the meta's enum map reads "overdue".
        val overdue = meta?.firstOrNull { it.name == "resolutionDueStatus" }?.enumMap?.let {
            // Two checks must both pass: the record needs a non-empty resolutionDueStatus value,
            // and the enumMap must be a JSON object. A value with no label in the map counts as
            // not overdue, and a missing meta, field or map leaves the flag false.
            json.isNotEmptyOrNull("resolutionDueStatus") && JsonUtil.isJSONObject(it) &&
                (JSONObject(it).getStringOrNull(json.getString("resolutionDueStatus")) ?: "").equals("overdue", ignoreCase = true)
        } ?: false
        // moduleState wins over status and always pairs its label with the information type.
        // status needs both displayName and color, so a status with a label but no color gives two
        // empty strings.
        val (displayStatus, statusType) = when {
            json.contains("moduleState") && json.get("moduleState").contains("displayName") ->
                json.getSubModuleValue("moduleState", "displayName") to Status.information.name
            json.contains("status") && json.get("status").contains("displayName") && json.get("status").contains("color") ->
                json.getSubModuleValue("status", "displayName") to json.getSubModuleValue("status", "color")
            else -> "" to ""
        }
        // -1 marks a missing start. Below, only a value above zero is formatted, so a start of 0
        // also shows as empty.
        val start = if (json.contains("scheduledStartTime")) json.getLong("scheduledStartTime") else -1L
        // Priority name and color come from the same nested object, and the duration is shown only
        // when above zero. The module name defaults to serviceAppointment when the Bundle or its
        // key is missing.
        return ServiceAppointmentItem(
            code = if (json.contains("code")) json.getString("code") else "",
            priority = if (json.contains("priority")) json.getSubModuleValue("priority", "displayName") else "",
            priorityColor = if (json.contains("priority")) json.getSubModuleValue("priority", "color") else "",
            displayStatus = displayStatus,
            statusType = statusType,
            subject = if (json.contains("name")) json.getString("name") else "",
            site = if (json.contains("site")) json.getSubModuleValue("site", "primaryValue") else "",
            scheduledTime = if (start > 0) DateFilterUtil.getOrgFormattedDateTime(start, "") else "",
            estimatedDuration = if (json.contains("estimatedDuration") && json.getLong("estimatedDuration") > 0)
                DurationUtil.secondsToDuration(json.getLong("estimatedDuration")).durationDisplayType else "",
            slaBreached = overdue,
            moduleName = bundle?.getString("moduleName") ?: "serviceAppointment",
            id = json.getLong("id")
        )
    }
}
