/*
 * Handles END_TRIP entries stored in the session notification DAO. With fine location permission,
 * each trip whose tripId the location manager still holds is sent to LocationSupportService with
 * removeSession set. Each trip it does not hold is deleted from the DAO. Without permission the
 * user is notified and nothing is removed, but the work still returns success.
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

class EndTripWorker(
    private val ctx: Context,
    params: WorkerParameters
) : BaseSessionSyncWorker(ctx, params) {

    override suspend fun doWork(): Result {
        // A null DAO gives null here, and the check below handles that like an empty list.
        val endTripSessions = sessionNotificationDao?.getSessionList("END_TRIP")

        if (endTripSessions.isNullOrEmpty()) {
            return Result.success()
        } else if (!PermissionUtil.hasPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)) {
            notifyNoPermission()
            return Result.success()
        }
        for (session in endTripSessions) {
            if (locationManager.isSessionExists(session.tripId)) {
                Intent(ctx, LocationSupportService::class.java).apply {
                    putExtra("sessionId", session.tripId)
                    // CONTINUOUS is the same session type that StartTripWorker passes when it
                    // starts a trip session.
                    putExtra("sessionType", LocationConstants.SessionType.CONTINUOUS.name)
                    putExtra("removeSession", true)
                }.also {
                    // Android O and later need startForegroundService for this start. Older
                    // versions fall back to startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ctx.startForegroundService(it)
                    } else {
                        ctx.startService(it)
                    }
                }
            } else {
                // we have received the trip session but we don't have the session present on device.
                sessionNotificationDao?.deleteSession(session.tripId)
            }
        }
        return Result.success()
    }
}
