/*
 * Keeps the user's global-switch selection in a private SharedPreferences file and converts it to
 * and from GlobalSwitchData. setGlobalSwitchData also writes siteId into the preference object
 * from CyvalixUtil, so the site id stays in step with the chosen record. The selectedModule
 * fields, linkName and recentSearchModules are read and written directly through their properties.
 */
package com.cyvalix.mobile.cyvalixCore.auth

import android.content.Context
import android.content.SharedPreferences

import com.cyvalix.mobile.facilioutil.utilities.asBoolean
import com.cyvalix.mobile.facilioutil.utilities.asList
import com.cyvalix.mobile.facilioutil.utilities.asLong
import com.cyvalix.mobile.facilioutil.utilities.asString

class GlobalSwitchPreference(private val context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("GlobalSwitchPreference", Context.MODE_PRIVATE)
    var selectedModuleName: String by sharedPreferences.asString("")
    var selectedModuleId: Long by sharedPreferences.asLong(-1L)
    var linkName: String by sharedPreferences.asString("")
    var selectedModuleDisplayName: String by sharedPreferences.asString("")
    var selectedRecord: String by sharedPreferences.asString("")
    var selectedRecordId: Long by sharedPreferences.asLong(-1L)
    var isDecommissioning: Boolean by sharedPreferences.asBoolean(false)
    var isSelectedRecord: Boolean by sharedPreferences.asBoolean(false)
    var showGlobalSwitch: Boolean by sharedPreferences.asBoolean(false)
    var recentSearchModules: List<String> by sharedPreferences.asList()

    fun setGlobalSwitchData(data: GlobalSwitchData) {
        this.selectedRecord = data.name
        this.selectedRecordId = data.id
        // A null flag in the data is stored as false, so getGlobalSwitchData always returns
        // concrete flags.
        this.isDecommissioning = data.isDecommissioning ?: false
        this.isSelectedRecord = data.isSelected ?: false
        // Only a record named "site" carries a site id. For example, name "site" with id 42 sets
        // siteId to 42, and any other name sets it to -1.
        if (data.name == "site") {
            CyvalixUtil.getInstance().getPreference().siteId = data.id
        } else {
            CyvalixUtil.getInstance().getPreference().siteId = -1L
        }
    }
    /**
     * Rebuilt only from the four stored record fields; the module fields are not part of
     * GlobalSwitchData.
     */
    fun getGlobalSwitchData(): GlobalSwitchData {
        return GlobalSwitchData(
            name = this.selectedRecord,
            id = this.selectedRecordId,
            isDecommissioning = this.isDecommissioning,
            isSelected = this.isSelectedRecord
        )
    }
    /**
     * Removes only the recent-search key and keeps the current selection.
     */
    fun clearRecentModuleSearch() {
        sharedPreferences.edit().remove("recentSearchModules").apply()
    }
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

}
