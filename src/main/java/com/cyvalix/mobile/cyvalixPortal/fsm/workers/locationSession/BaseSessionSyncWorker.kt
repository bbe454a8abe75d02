/*
 * Serves as the shared base for the location-session workers. It gives subclasses a notification
 * manager, the CyvalixUtil instance, the session-notification DAO and the LocationManager. Its own
 * doWork succeeds without doing anything. notifyNoPermission builds a silent, ongoing notification
 * asking for location permission and shows it only when the app may post notifications. On Android
 * O and later the channel is created first.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.workers.locationSession

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.database.helper.ApplicationDbHelper
import com.cyvalix.mobile.cyvalix_location.LocationConstants
import com.cyvalix.mobile.cyvalix_location.LocationManager
import com.cyvalix.mobile.fc_base.fcWidget.permission.PermissionUtil

open class BaseSessionSyncWorker(private val ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    protected val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    protected val cyvalixUtil = CyvalixUtil.getInstance()
    /**
     * This is null when getAppDb returns null, so subclasses must reach it through safe calls.
     */
    protected val sessionNotificationDao = ApplicationDbHelper.getAppDb(ctx)?.sessionNotificationDao()
    protected val locationManager = LocationManager.getInstance(ctx)

    /**
     * Subclasses override this. The base version completes at once.
     */
    override suspend fun doWork(): Result = Result.success()

    fun notifyNoPermission() {
        if (PermissionUtil.hasPermission(ctx, Manifest.permission.POST_NOTIFICATIONS)) {
            // A fixed notification id means repeated calls replace the one notification instead of
            // stacking new ones.
            NotificationManagerCompat.from(ctx).notify(LocationConstants.NO_APP_PERMISSION_NOTIFICATION_ID, createNotification())
        }
    }

    /**
     * Open so that subclasses can supply a different notification.
     */
    protected open fun createNotification(): Notification {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        // The channel id must match the one registered in createNotificationChannel. On Android O
        // and later that channel must exist before the notification is posted.
        val notification = NotificationCompat.Builder(ctx, "LOCATION_SERVICE_NOTIFICATION")
            .setContentTitle(ctx.getString(com.cyvalix.mobile.fc_base.R.string.permission_required, "Location"))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setSmallIcon(com.cyvalix.mobile.cyvalix_auth.R.drawable.app_logo)
            .setContentText(ctx.getString(com.cyvalix.mobile.fc_base.R.string.location_permission_req_msg, cyvalixUtil.appName))
            .setAutoCancel(false)
            .setSilent(true)
            .build()
        return notification
    }

    private fun createNotificationChannel() {
        val notificationChannel = NotificationChannel("LOCATION_SERVICE_NOTIFICATION", LocationConstants.LOCATION_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.description = "Your location is now being automatically tracked"
        notificationManager?.createNotificationChannel(notificationChannel)
    }
}
