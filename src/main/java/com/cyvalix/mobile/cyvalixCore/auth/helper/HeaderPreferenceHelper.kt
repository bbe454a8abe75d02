/*
 * Keeps the user's current selection (organisation name, tab ids, site, organisation group, module
 * switch token, global switch) in one private SharedPreferences file, with each property delegated
 * to a helper bound to that file. clear() empties the file, after which every property reads its
 * declared default.
 */
package com.cyvalix.mobile.cyvalixCore.auth.helper

import android.content.Context

import com.cyvalix.mobile.facilioutil.utilities.asBoolean
import com.cyvalix.mobile.facilioutil.utilities.asLinkedList
import com.cyvalix.mobile.facilioutil.utilities.asLong
import com.cyvalix.mobile.facilioutil.utilities.asString

import java.util.LinkedList

const val PREF_HEADER = "header"

internal class HeaderPreferenceHelper(context: Context) {

    /**
     * No separator is added, so a package com.example.app gives the file name
     * com.example.appheader.
     */
    private val preferenceName = "${context.applicationInfo.packageName}$PREF_HEADER"

    private val sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    var currentOrgName by sharedPreferences.asString(defaultValue = "")
    var currentTabIds by sharedPreferences.asLinkedList(defaultValue = LinkedList<String>())

    // -1 means no site is selected
    var currentSiteId by sharedPreferences.asLong(defaultValue = -1)
    var currentOrgGroupName by sharedPreferences.asString(defaultValue = "")
    var currentModuleSwitchToken by sharedPreferences.asString(defaultValue = "")
    var globalSwitch by sharedPreferences.asBoolean(defaultValue = false)

    fun clear() = sharedPreferences.edit().clear().apply()
}
