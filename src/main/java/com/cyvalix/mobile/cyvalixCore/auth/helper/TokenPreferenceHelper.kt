/*
 * Keeps three token strings in their own private SharedPreferences file, so clear() drops them
 * without touching the other preference files.
 */
package com.cyvalix.mobile.cyvalixCore.auth.helper

import android.content.Context

import com.cyvalix.mobile.facilioutil.utilities.asString

const val PREF_TOKEN = "token"

class TokenPreferenceHelper(context: Context) {

    private val preferenceName = "${context.applicationInfo.packageName}$PREF_TOKEN"

    private val sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    /**
     * This class stores whatever strings it is given and does no encryption itself.
     */
    var encryptedAuthToken by sharedPreferences.asString(defaultValue = "")
    var encryptedPendoApiToken by sharedPreferences.asString(defaultValue = "")
    var encryptedProxyToken by sharedPreferences.asString(defaultValue = "")

    fun clear() = sharedPreferences.edit().clear().apply()
}
