/*
 * Holds one time-off row and builds it from a JSON record. parse reads the agent and the type from
 * nested objects, formats the start and end timestamps, and returns a new TimeOffItem rather than
 * filling in this one. As a data class, its constructor fields make up its equality, which the
 * list's diff comparator relies on.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeOff.list.model

import android.os.Bundle
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeOffItem(
    var fieldAgent: String = "",
    var avatarUrl: String = "",
    var timeOffType: String = "",
    var startTime: String = "",
    var endTime: String = "",
    override var params: HashMap<String, String> = HashMap(),
    var moduleName: String = "",
    override val id: Long = -1,
) : FcModuleListItem<TimeOffItem>(id = id), Parcelable {

    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): TimeOffItem {
        // parseString throws on malformed JSON instead of returning null, so a bad body ends the
        // whole parser call.
        val itemJson = JsonParser.parseString(baseModule)!!
        // params is carried over from the item that parse is called on, and moduleName is fixed.
        // The new item's id comes from the JSON record, not from the receiver.
        return id.let { TimeOffItem(
            fieldAgent = itemJson.getSubModuleValue("people", "primaryValue"),
            avatarUrl = itemJson.getSubModuleValue("people", "avatarUrl"),
            timeOffType = itemJson.getSubModuleValue("type", "primaryValue"),
            startTime = if (itemJson.contains("startTime") && itemJson.getLong("startTime") != -1L) {
                // A timestamp is formatted only when its key exists and its value is not -1. A
                // missing key or a value of -1 gives "---", so a startTime of -1 shows "---" while
                // a valid endTime still shows its formatted date.
                DateFilterUtil.getOrgFormattedDateTime(itemJson.getLong("startTime"))
            } else {
                "---"
            },
            endTime = if (itemJson.contains("endTime") && itemJson.getLong("endTime") != -1L) {
                DateFilterUtil.getOrgFormattedDateTime(itemJson.getLong("endTime"))
            } else {
                "---"
            },
            params = params,
            moduleName = "timeOff",
            id = itemJson.getLong("id")
        ) }
    }

}
