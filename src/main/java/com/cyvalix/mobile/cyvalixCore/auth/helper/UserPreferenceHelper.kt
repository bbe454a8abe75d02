/*
 * Persists user-related state (staleness days, last update-alert time, notification-permission
 * flag, previous email and base URL, session error code) in a private SharedPreferences file that
 * clear() empties on its own.
 */
package com.cyvalix.mobile.cyvalixCore.auth.helper

import android.content.Context

import com.cyvalix.mobile.facilioutil.utilities.asBoolean
import com.cyvalix.mobile.facilioutil.utilities.asInt
import com.cyvalix.mobile.facilioutil.utilities.asLong
import com.cyvalix.mobile.facilioutil.utilities.asString

const val PREF_USER = "user"

class UserPreferenceHelper(context: Context) {

    private val preferenceName = "${context.applicationInfo.packageName}$PREF_USER"

    private val sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    /**
     * The numeric fields here default to -1, not 0.
     */
    var stalenessDays by sharedPreferences.asLong(defaultValue = -1)
    var lastAppUpdateAlertTime by sharedPreferences.asLong(defaultValue = -1)
    /**
     * This is the only flag in these files that defaults to true, so after clear() it reads true
     * rather than false.
     */
    var shownPushNotificationPermission by sharedPreferences.asBoolean(defaultValue = true)
    var prevUserEmail by sharedPreferences.asString(defaultValue = "")
    var prevUserBaseUrl by sharedPreferences.asString(defaultValue = "")
    var sessionErrorCode by sharedPreferences.asInt(defaultValue = -1)

    fun clear() = sharedPreferences.edit().clear().apply()
}
