/*
 * Stores one offline-sync flag in a private preference file named after the app package followed
 * directly by "offline_sync".
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.util

import android.content.Context
import android.content.SharedPreferences

import com.cyvalix.mobile.facilioutil.utilities.asBoolean

class OfflinePreferenceHelper(context: Context) {
    private var preferenceName: String = "${context.applicationInfo.packageName}offline_sync"
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    var isOfflineSyncInProgress: Boolean by sharedPreferences.asBoolean(false)

    fun clear() {
        // apply() updates memory at once and writes to disk in the background.
        sharedPreferences.edit().clear().apply()
    }
}
