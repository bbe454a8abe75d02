/*
 * Shared base for the offline workers. It keeps a copy of the tab headers and a notification
 * builder in the offline group. startForegroundInfo makes sure the low-importance offline channel
 * exists, builds an ongoing notification with an endless progress bar, and promotes the work to
 * the foreground under the subclass's notification id. Subclasses supply that id and may change
 * the title before the call.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants

/**
 * The offline fetch and sync workers: each runs in the foreground under a notification on the
 * offline channel, titled by the worker.
 */
abstract class BaseCoroutineWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    protected val ctx: Context = context
    /** The signed-in headers; the worker sets X-Tab-Id to its record's tab. */
    protected val tabHeaderMap = HashMap<String, String>(HeaderUtil.getInstance().getTabHeadersMap())
    /**
     * Read each time startForegroundInfo builds the notification, so a subclass can override it or
     * set it before calling.
     */
    open var notificationTitle: String = OfflineSupportConstants.OFFLINE_NOTIFICATION_CHANNEL_NAME.toString()

    /**
     * May be null; channel creation is then skipped.
     */
    protected val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    protected val notificationBuilder: NotificationCompat.Builder =
        NotificationCompat.Builder(context, OfflineSupportConstants.OFFLINE_CHANNEL_ID)
            .setGroup(OfflineSupportConstants.OFFLINE_NOTIFICATION_GROUP)

    abstract fun getNotificationId(): Int

    /**
     * Channels exist only from Android O, so older versions skip this step. Creating a channel
     * that already exists with the same id does not duplicate it.
     */
    open suspend fun startForegroundInfo(body: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                OfflineSupportConstants.OFFLINE_CHANNEL_ID,
                OfflineSupportConstants.OFFLINE_NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            ).apply { description = OfflineSupportConstants.OFFLINE_NOTIFICATION_CHANNEL_DESCRIPTION }
            notificationManager?.createNotificationChannel(channel)
        }
        // The builder belongs to the worker, so repeated calls reuse and update the same
        // notification. A max of 0 with indeterminate set to true shows an endless bar.
        val notification = notificationBuilder
            .setSmallIcon(com.cyvalix.mobile.cyvalix_auth.R.drawable.app_logo)
            .setContentTitle(notificationTitle)
            .setContentText(body)
            .setOngoing(true)
            .setProgress(0, 0, true)
            .build()
        // From Android Q, the foreground job declares the data-sync service type; earlier versions
        // pass no type.
        setForeground(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundInfo(getNotificationId(), notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                ForegroundInfo(getNotificationId(), notification)
            }
        )
    }

    /**
     * By default this returns plain success with no output data; subclasses may override it.
     */
    open fun getSuccessResult(body: String): Result = Result.success()
}
