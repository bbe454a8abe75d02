/*
 * Gathers module, work, notification and broadcast names for location tracking, with helpers built
 * on them. The helpers map a session-type string to SessionType, derive a unique work name from a
 * session id and type, and read the battery level from the sticky battery broadcast.
 */
package com.cyvalix.mobile.cyvalix_location

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

object LocationConstants {

    const val LOCATION_UPDATE_MODULE_NAME = "locationhistory"
    const val TRIP_HISTORY_UPDATE_MODULE_NAME = "tripLocationHistory"
    const val LOCATION_DATABASE = "location-database"
    const val SYNC_LOCATION_WORK_NAME = "sync-location-history"
    const val TAG_SYNC_LOCATION = "syncLocation"
    const val ARG_LOCATION = "location"
    const val ARG_SESSION_ID = "sessionId"
    const val ARG_SESSION_TYPE = "sessionType"
    const val PARAM_ERROR_MSG = "errorMsg"

    const val LOCATION_CHANNEL_ID = "LOCATION_SERVICE_NOTIFICATION"
    @JvmField
    val LOCATION_NOTIFICATION_CHANNEL_NAME: CharSequence = "Location WorkManager Notifications"
    @JvmField
    val LOCATION_TITLE: CharSequence = "Location Tracking Enabled"
    const val LOCATION_NOTIFICATION_CHANNEL_DESCRIPTION =
        "Your location is now being automatically tracked"
    /**
     * The two notification IDs differ, so posting one does not replace the other.
     */
    const val LOCATION_UPDATE_NOTIFICATION_ID = 100003
    const val NO_APP_PERMISSION_NOTIFICATION_ID = 100004

    const val ALL_LOCATION_PERMISSIONS_GRANTED = "All Location Permission Granted"
    const val LOCATION_RECEIVER_INTENT = "Location Receiving Intent"
    const val LOCATION_UPDATE_INTENT = "Location Update Intent"
    const val NO_DEVICE_LOCATION_INTENT = "No Device Location Intent"
    const val NO_APP_PERMISSION_INTENT = "No App Permission Intent"

    /**
     * Matching is exact and case-sensitive; any other string, such as "interval", falls back to
     * INTERVAL.
     */
    fun getSessionType(value: String): SessionType {
        return when (value) {
            "INTERVAL" -> SessionType.INTERVAL
            "CONTINUOUS" -> SessionType.CONTINUOUS
            else -> SessionType.INTERVAL
        }
    }

    /**
     * Session 42 with CONTINUOUS gives "travel-history-update-work-42", and with INTERVAL gives
     * "location-history-update-work-42"; a null type gives an empty string.
     */
    fun getUniqueWorkName(sessionId: Long, sessionType: SessionType?): String {
        return when (sessionType) {
            SessionType.INTERVAL -> {
                "location-history-update-work-$sessionId"
            }
            SessionType.CONTINUOUS -> "travel-history-update-work-$sessionId"
            else -> ""
        }
    }

    fun getBatteryInfo(context: Context): Double {
        val batteryIntent =
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return batteryIntent?.let { intent ->
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // The result is a fraction, not a percent: level 45 at scale 100 gives 0.45; with no
            // intent the method returns 0.0.
            val level =
                intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / scale.toFloat()
            level.toDouble()
        } ?: 0.0
    }

    enum class SessionType {
        INTERVAL, CONTINUOUS
    }
}
