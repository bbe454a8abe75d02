/*
 * Starts location tracking for START_TRIP entries taken from the session notification DAO. Once
 * fine location permission is confirmed, each trip that the location manager does not yet hold is
 * sent to LocationSupportService as a CONTINUOUS session, named from its tripId and carrying the
 * entry's notify interval. Trips it already holds are deleted from the DAO, while entries for
 * newly started trips stay stored.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.workers.locationSession

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixPortal.fsm.location.LocationSupportService
import com.cyvalix.mobile.cyvalix_location.LocationConstants
import com.cyvalix.mobile.fc_base.fcWidget.permission.PermissionUtil

class StartTripWorker(
    private val ctx: Context,
    params: WorkerParameters
) : BaseSessionSyncWorker(ctx, params) {


    override suspend fun doWork(): Result {
        // A null DAO gives null here, which the next check treats as an empty list.
        val startTripSessions = sessionNotificationDao?.getSessionList("START_TRIP")

        if (startTripSessions.isNullOrEmpty()) {
            return Result.success()
        } else if (!PermissionUtil.hasPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)) {
            notifyNoPermission()
            return Result.success()
        }

        for (session in startTripSessions) {

            // This check is the inverse of the one in the end-trip and check-out workers: only
            // trips missing from the location manager are started, so a trip it already holds is
            // not started again.
            if (!locationManager.isSessionExists(session.tripId)) {
                // Start tracking a trip that is not yet running on the device
                Intent(ctx, LocationSupportService::class.java).apply {
                    putExtra("sessionId", session.tripId)
                    // For a tripId of 42, the session name becomes trip-42.
                    putExtra("sessionName", "trip-${session.tripId}")
                    putExtra("notifyInterval", session.notifyInterval)
                    putExtra("sessionType", LocationConstants.SessionType.CONTINUOUS.name)
                }.also {
                    // Android O and later need startForegroundService. Older versions use
                    // startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ctx.startForegroundService(it)
                    } else {
                        ctx.startService(it)
                    }
                }
            } else {
                sessionNotificationDao?.deleteSession(session.tripId)
            }
        }

        return Result.success()
    }
}
