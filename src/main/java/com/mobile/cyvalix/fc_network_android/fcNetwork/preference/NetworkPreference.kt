/*
 * Persists the base URL and an app type in a private SharedPreferences file of its own, separate
 * from the header file's appType.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.preference

import android.content.Context

import com.cyvalix.mobile.facilioutil.utilities.asString

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class NetworkPreference @Inject constructor(@ApplicationContext context: Context) {
    private var preferenceName:String = context.applicationInfo.packageName + "network"
    private val sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    var baseUrl by sharedPreferences.asString("")
    var appType by sharedPreferences.asString("")

    fun clear() {
        // Empties only this file; the header file's appType is left as it is.
        sharedPreferences.edit().clear().apply()
    }
}
