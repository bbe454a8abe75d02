/*
 * Starts check-in location tracking for the pending session entries of the event type given in the
 * input data. Without fine location permission it only posts the permission notification. For each
 * entry that has no session yet, it starts LocationSupportService as an interval session keyed by
 * peopleId.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.workers.locationSession

import android.Manifest
import android.content.Context
import android.content.Intent

import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixPortal.fsm.location.LocationSupportService
import com.cyvalix.mobile.cyvalix_location.LocationConstants
import com.cyvalix.mobile.fc_base.fcWidget.permission.PermissionUtil

class CheckInWorker(private val ctx: Context, params: WorkerParameters) : BaseSessionSyncWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val eventType = inputData.getString("eventType")
        val list = sessionNotificationDao?.getSessionList(eventType)
        // A null DAO or an empty list both end the work successfully.
        if (list.isNullOrEmpty()) return Result.success()
        if (!PermissionUtil.hasPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)) {
            notifyNoPermission()
            // The result is success rather than failure, so there is no retry. The pending entries
            // remain in the table.
            return Result.success()
        }
        // Start a tracking session where none exists yet, otherwise drop the pending session entry
        list.forEach { sessionNotification ->
            if (!locationManager.isSessionExists(sessionNotification.peopleId)) {
                val sessionIntent = Intent(ctx, LocationSupportService::class.java)
                // peopleId doubles as the session id, the same key that isSessionExists checks.
                sessionIntent.putExtra("sessionId", sessionNotification.peopleId)
                sessionIntent.putExtra("sessionName", "checkIn")
                sessionIntent.putExtra("sessionInterval", sessionNotification.sessionInterval)
                sessionIntent.putExtra(
                    "sessionType",
                    LocationConstants.SessionType.INTERVAL.name
                )
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // On O and later a background start must use startForegroundService. The
                    // service must then promote itself to the foreground.
                    ctx.startForegroundService(sessionIntent)
                } else {
                    ctx.startService(sessionIntent)
                }
            } else {
                // Only entries with an existing session are deleted here. Entries that just
                // started one stay in the table.
                sessionNotificationDao?.deleteSession(sessionNotification.peopleId)
            }
        }
        return Result.success()
    }

}
