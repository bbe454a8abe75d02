/*
 * Keeps two boolean flags in a private SharedPreferences file of their own; both read false until
 * set, and clear() returns them to false.
 */
package com.cyvalix.mobile.cyvalixCore.auth.helper

import android.content.Context

import com.cyvalix.mobile.facilioutil.utilities.asBoolean

const val PREF_VERSION = "version"

class VersionPreferenceHelper(context: Context) {

    private val preferenceName = "${context.applicationInfo.packageName}$PREF_VERSION"

    private val sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    var reviveAccess by sharedPreferences.asBoolean(defaultValue = false)
    var reviveVersionOpted by sharedPreferences.asBoolean(defaultValue = false)

    fun clear() = sharedPreferences.edit().clear().apply()
}
