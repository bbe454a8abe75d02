/*
 * Reads the pending sessions stored for the eventType given in the worker's input data, then asks
 * LocationSupportService to remove each one that the location manager still holds, keyed by
 * peopleId. Entries that the location manager does not hold are deleted from the DAO instead. An
 * empty list or missing fine location permission ends the work early, and every path returns
 * Result.success().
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

class CheckOutWorker(
    private val ctx: Context,
    params: WorkerParameters
) : BaseSessionSyncWorker(ctx, params) {

    override suspend fun doWork(): Result {
        // If eventType is absent from the input data, getString gives null, and that null is
        // passed straight to getSessionList.
        val eventType = inputData.getString("eventType")
        // A null DAO makes this null, which the check below treats the same as an empty list.
        val checkOutSessions = sessionNotificationDao?.getSessionList(eventType)

        if (checkOutSessions.isNullOrEmpty()) {
            return Result.success()
        } else if (!PermissionUtil.hasPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)) {
            notifyNoPermission()
            return Result.success()
        }

        for (session in checkOutSessions) {
            if (locationManager.isSessionExists(session.peopleId)) {
                // Ask the service to end the running check-in session
                Intent(ctx, LocationSupportService::class.java).apply {
                    // Here the session id is the peopleId, not a trip id, and the type is
                    // INTERVAL.
                    putExtra("sessionId", session.peopleId)
                    putExtra("sessionType", LocationConstants.SessionType.INTERVAL.name)
                    putExtra("removeSession", true)
                }.also {
                    // Android O and later need startForegroundService to start a service from the
                    // background. Older versions use startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ctx.startForegroundService(it)
                    } else {
                        ctx.startService(it)
                    }
                }
            } else {
                // No such session on the device, drop the pending entry
                sessionNotificationDao?.deleteSession(session.peopleId)
            }
        }

        return Result.success()
    }
}
