/*
 * Persists three token strings in a private SharedPreferences file of their own, so clear() drops
 * all of them without touching header or network settings.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.preference

import android.content.Context

import com.cyvalix.mobile.facilioutil.utilities.asString

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class TokenPreference @Inject constructor(@ApplicationContext context: Context) {
    private var preferenceName:String = context.applicationInfo.packageName + "network-token"
    private val sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    var encryptedAuthToken by sharedPreferences.asString("")
    var encryptedPendoApiToken by sharedPreferences.asString("")
    var encryptedProxyToken by sharedPreferences.asString("")

    fun clear() {
        // apply() writes to disk in the background, while in-memory reads see the cleared file at
        // once.
        sharedPreferences.edit().clear().apply()
    }
}
