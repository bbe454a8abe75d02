/*
 * Restarts LocationSupportService with resumeSessions set whenever the location manager reports at
 * least one stored session and fine location permission is granted. Without permission the user is
 * notified instead. Unlike the trip and check-out workers, it reads no DAO entries and sends no
 * session id. Every path returns success.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.workers.locationSession

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixPortal.fsm.location.LocationSupportService
import com.cyvalix.mobile.fc_base.fcWidget.permission.PermissionUtil

class LocationSessionSyncWorker(
    private val ctx: Context,
    params: WorkerParameters
) : BaseSessionSyncWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val count = locationManager.getSessionCount()

        // A count of zero or below skips both the permission check and the notification.
        if (count > 0) {
            if (PermissionUtil.hasPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Let the service pick up the stored sessions again
                Intent(ctx, LocationSupportService::class.java).apply {
                    putExtra("resumeSessions", true)
                }.also {
                    // Android O and later need startForegroundService here. Older versions use
                    // startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ctx.startForegroundService(it)
                    } else {
                        ctx.startService(it)
                    }
                }
            } else {
                notifyNoPermission()
            }
        }
        return Result.success()
    }
}
