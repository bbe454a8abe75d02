/*
 * Holds one persisted flag, localForceReload, in a private SharedPreferences file, with true as
 * its default.
 */
package com.cyvalix.mobile.cyvalixCore.auth

import android.content.Context
import android.content.SharedPreferences

import com.cyvalix.mobile.facilioutil.utilities.asBoolean

class ReloadPreference(private val context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ReloadPreference", Context.MODE_PRIVATE)
    var localForceReload: Boolean by sharedPreferences.asBoolean(true)
}
