/*
 * Turns one trip record, given as a JSON string, into a parcelable list row whose fields are
 * ready-to-show text. parse reads the JSON once and formats the times, duration and distance. It
 * takes the agent's name and avatar from the nested "people" object and keeps only the system
 * buttons named in supportedIdentifiers. A missing value, a non-positive time or duration, or a
 * zero distance becomes "---".
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.list

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser

/**
 * Parcelize generates the Parcelable code from the constructor properties, so an item can be
 * stored in a Bundle.
 */
@kotlinx.parcelize.Parcelize
data class TripListItem(
    var code: String = "",
    var status: String = "",
    var statusType: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var fieldAgentName: String = "",
    var fieldAgentAvatarUrl: String = "",
    var tripDistance: String? = null,
    var tripDuration: String? = null,
    var systemButtons: List<SystemButton>? = emptyList(),
    var moduleName: String = "",
    override val id: Long = -1
) : FcModuleListItem<TripListItem>(id), Parcelable {
    /**
     * Builds a new TripListItem from baseModule instead of filling in the receiver, and always
     * sets moduleName to "trip".
     */
    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?,
    ): TripListItem {
        return JsonParser.parseString(baseModule)
            .run {
                // A missing startTime key or a timestamp of 0 or less shows "---" instead of a
                // formatted date.
                val startDate =
                    if (this.contains("startTime")) {
                        (if (this.getLong("startTime") > 0) DateFilterUtil.getOrgFormattedDateTime(this.getLong("startTime")) else "---")
                    } else "---"
                val endDate =
                    if (this.contains("endTime")) {
                        if (this.getLong("endTime") > 0) DateFilterUtil.getOrgFormattedDateTime(this.getLong("endTime")) else "---"
                    } else "---"
                val name =
                    if (this.contains("people")) {
                        // Uses people.primaryValue first and falls back to people.name when
                        // primaryValue is null or empty.
                        this.getSubModuleValue("people", "primaryValue")
                            .takeIf { it.isNotNullOrEmpty() }
                            ?: this.getSubModuleValue("people", "name")
                    } else ""
                val avatarUrl =
                    if (this.contains("people")) {
                        this.getSubModuleValue("people", "avatarUrl")
                    } else ""

                // tripDuration is read as seconds, and only a positive count is formatted.
                val tripDuration = if (this.contains("tripDuration")) {
                    if (this.getLong("tripDuration") > 0) {
                        DurationUtil.secondsToDuration(this.getLong("tripDuration")).durationDisplayType
                    } else "---"
                } else "---"

                var tripDistance = if (this.contains("tripDistance")) {
                    // Only an exact 0.0 maps to "---", so a negative distance is still formatted.
                    if (this.getDouble("tripDistance") != 0.0) {
                        CyvalixListUtil.twoDecimalPrecision(this.getDouble("tripDistance"))
                    } else "---"
                } else "---"

                // Appends the unit from the meta field named tripDistance, so "12.50" with unit
                // "km" becomes "12.50 km". The "---" placeholder never gets a unit, and each
                // matching meta entry appends its unit again.
                meta?.forEach {
                    if (it.name == "tripDistance" && it.unit != null && tripDistance != "---") {
                        tripDistance = tripDistance.plus(" ${it.unit}")
                    }
                }

                // The arguments follow the constructor order, so the status color goes into
                // statusType.
                TripListItem(
                    getString("code"),
                    getSubModuleValue("status", "displayName"),
                    getSubModuleValue("status", "color"),
                    startDate,
                    endDate,
                    name,
                    avatarUrl,
                    tripDistance,
                    tripDuration,
                    systemButtons?.filter { it.identifier in supportedIdentifiers },
                    "trip",
                    this.getLong("id")
                )
            }
    }

    /**
     * The getter builds a new list on each access. Only "endTrip" buttons survive the filter, and
     * a null systemButtons list stays null.
     */
    private val supportedIdentifiers: List<String>
        get() = listOf(
            "endTrip"
        )
}
