/*
 * Persists organisation, site, tab, switch, app type and version values as properties backed by
 * one private SharedPreferences file, each read and written through a shared-utility delegate with
 * the default given here; clear() empties the file.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.preference

import android.content.Context

import com.cyvalix.mobile.facilioutil.utilities.asBoolean
import com.cyvalix.mobile.facilioutil.utilities.asLinkedList
import com.cyvalix.mobile.facilioutil.utilities.asLong
import com.cyvalix.mobile.facilioutil.utilities.asString

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.LinkedList

import javax.inject.Inject

class HeaderPreference @Inject constructor(@ApplicationContext context: Context) {
    /**
     * The package name and suffix are joined with no separator, so package a.b gives
     * a.bnetwork-header, a file apart from the other preference classes.
     */
    private var preferenceName:String = context.applicationInfo.packageName + "network-header"
    private val sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    var currentOrgName by sharedPreferences.asString("")
    var currentTabIds by sharedPreferences.asLinkedList(LinkedList<String>())
    var currentSiteId by sharedPreferences.asLong(-1L)
    var currentOrgGroupName by sharedPreferences.asString("")
    var currentModuleSwitchToken by sharedPreferences.asString("")
    var isGlobalSwitch by sharedPreferences.asBoolean(false)
    var appType by sharedPreferences.asString("")
    var xVersion by sharedPreferences.asString("")

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
