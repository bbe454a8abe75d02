/*
 * Models one entry of the app-switch list and is parcelable so it can travel in bundles. It also
 * builds entries from a JSON response, choosing a logo and a selected flag from the app's
 * linkName.
 */
package com.cyvalix.mobile.cyvalixPortal.appSwitch.list.model

import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_dsm_android.R
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppItem(
    override val id: Long = -1,
    var name: String = "",
    var linkName: String = "",
    var description: String = "",
    var logoId: Int = 0,
    var isSelected: Boolean = false
) : FcBaseListItem.ListItem<AppItem>(id), Parcelable {

    /**
     * Builds a new item from the JSON text and ignores this instance's own fields. isSelected is
     * true only when the stored portal app type equals this linkName exactly.
     */
    suspend fun parse(response: String): AppItem {
        val data = JsonParser.parseString(response)
        val linkName = data.getString("linkName")
        return AppItem(
            id = data.getLong("id"),
            name = data.getString("name"),
            linkName = linkName,
            description = data.getString("description"),
            logoId = getLogoId(linkName),
            isSelected = CyvalixUtil.instance.preference.portalAppType == linkName
        )
    }

    private fun getLogoId(linkName: String): Int {
        // Unknown or empty link names fall back to the custom logo; for example, "rm" maps to the
        // remote monitoring logo but "RM" does not.
        return when (linkName) {
            "iot" -> R.drawable.iot_app_logo
            "energy" -> R.drawable.energy_app_logo
            "rm" -> R.drawable.remote_monitering_app_logo
            "fsm" -> R.drawable.fsm_app_logo
            "maintenance" -> R.drawable.maintenance_app_logo
            else -> R.drawable.custom_app_logo
        }
    }

}
