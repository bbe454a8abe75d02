/*
 * Handles incoming push data messages and refreshed tokens. Offline update types store an
 * UpdateOfflineRecord row through the app's content provider and may start a two-way sync.
 * FSM_LOCATION_TRACKING stores a SessionNotification row and queues a session event. Separately
 * from the type, any payload with numeric summaryId and notificationId plus title, body and
 * moduleName becomes a system notification that reopens the splash screen with those extras. The
 * offline preference flag isOfflineSyncInProgress stops a second sync request while it stays true,
 * and a new token only enqueues PushNotificationWorker.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.Manifest
import android.accounts.Account
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification
import com.cyvalix.mobile.cyvalixPortal.fsm.location.session.SessionUtil
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.splashSync.workers.PushNotificationWorker
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.fc_offline_support_android.db.entities.UpdateOfflineRecord
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = javaClass.simpleName
    private val cyvalixUtil: CyvalixUtil = CyvalixUtil.getInstance()
    private val offlineUtil: OfflineUtil = OfflineUtil.getInstance()

    override fun onMessageReceived(message: RemoteMessage) {
        // Code to read payload data from notification
        val payload: MutableMap<String, String> = message.getData()

        // Only the listed offline types and FSM_LOCATION_TRACKING cause a data write, and any
        // other or missing type does nothing here, but the notification check below still runs for
        // every message.
        if (payload.containsKey("type") && payload["type"] != null) {
            when (payload["type"]) {
                OfflineSupportConstants.OfflineUpdatedWidgets.OFFLINE_TASK_UPDATE.name, OfflineSupportConstants.OfflineUpdatedWidgets.OFFLINE_RECORD_UPDATE.name,
                OfflineSupportConstants.OfflineUpdatedWidgets.OFFLINE_ATTACHMENT_UPDATE.name, OfflineSupportConstants.OfflineUpdatedWidgets.OFFLINE_UNKNOWN_UPDATE.name
                -> {

                    checkForSyncUpdates(payload)
                }
                "FSM_LOCATION_TRACKING" -> {
                    checkForLocationUpdates(payload)
                }
            }
        }

        // Missing keys fall back to an empty string. That fails toLongOrNull below, so a payload
        // without summaryId or notificationId never shows a notification.
        val recordId = if (payload.containsKey("summaryId") && payload["summaryId"] != null) payload["summaryId"] else ""
        val moduleName = if (payload.containsKey("moduleName") && payload["moduleName"] != null) payload["moduleName"] else ""
        val notificationId = if (payload.containsKey("notificationId") && payload["notificationId"] != null) payload["notificationId"] else ""
        val title = if (payload.containsKey("title") && payload["title"] != null) payload["title"] else ""
        val body = if (payload.containsKey("body") && payload["body"] != null) payload["body"] else ""
        val appType = if (payload.containsKey("appLinkName") && payload["appLinkName"] != null) payload["appLinkName"] else ""

        // For example, summaryId "123" with notificationId "45" passes, but summaryId "abc" skips
        // the notification even when the title and body are present.
        if (moduleName != null && title != null && body != null && recordId != null && recordId.toLongOrNull() != null
            && (appType != null || AppUtil.isRevive().not()) && notificationId != null && notificationId.toLongOrNull() != null) {
            setPushNotification(
                recordId = recordId,
                moduleName = moduleName,
                title = title,
                body = body,
                appType = appType,
                notificationId = notificationId
            )
        }
    }

    /**
     * All five keys are read before anything is written, so if one is missing getValue throws
     * NoSuchElementException and nothing is inserted or enqueued. Values are stored as strings.
     */
    private fun checkForLocationUpdates(payload: MutableMap<String, String>) {
        try {
            val id = payload.getValue("id")
            val eventType = payload.getValue("eventType")
            val interval = payload.getValue("interval")
            val notifyInterval = payload.getValue("notifyInterval")
            val peopleId = payload.getValue("peopleId")
            contentResolver.apply {
                val contentValues = ContentValues()
                contentValues.put("id", id)
                contentValues.put("eventType", eventType)
                contentValues.put("interval", interval)
                contentValues.put("notifyInterval", notifyInterval)
                contentValues.put("peopleId", peopleId)
                // CHECK_IN and START_TRIP events are dropped completely: they are neither stored
                // nor enqueued. For other events the row is inserted before the session event is
                // enqueued.
                if (!setOf("CHECK_IN", "START_TRIP").contains(eventType)) {
                    insert(
                        Uri.parse("content://${resources.getString(R.string.data_provider)}/${SessionNotification::class.simpleName}"),
                        contentValues
                    )
                    SessionUtil.enqueueSessionEvent(eventType)
                }
            }

        } catch (exception: NoSuchElementException) {
            exception.printStackTrace()
        }
    }

    /**
     * It needs moduleName, type, recordId and orgId. A missing key is caught below before any
     * insert. recordId and orgId must be numeric, because toLong throws NumberFormatException,
     * which the catch does not cover.
     */
    private fun checkForSyncUpdates(payload: MutableMap<String, String>) {
        try {
            val moduleName = payload.getValue("moduleName")
            val type = payload.getValue("type")
            val recordId = payload.getValue("recordId").toLong()
            val orgId = payload.getValue("orgId").toLong()

            contentResolver.apply {
                val contentValues = ContentValues()
                contentValues.put("moduleName", moduleName)
                contentValues.put("recordId", recordId)
                contentValues.put("type", type)
                contentValues.put("orgId", orgId)
                insert(
                    Uri.parse("content://${resources.getString(R.string.data_provider)}/${UpdateOfflineRecord::class.simpleName}"),
                    contentValues
                )

                val preference = offlineUtil.getPreference()
                // The flag is set before requestSync, so messages that arrive while it is true
                // still insert their row but do not request another sync.
                if (!preference.isOfflineSyncInProgress) {
                    val uri = resources.getString(R.string.data_provider)
                    // The account name is the app name and the account type is the
                    // gen_file_provider string. The sync authority is the same data_provider
                    // authority used for the insert URI.
                    val account = Account(cyvalixUtil.getAppName(), resources.getString(R.string.gen_file_provider))
                    val settingsBundle = Bundle().apply {
                        putBoolean(
                            "isDelayNeeded",
                            true
                        )
                    }
                    // Automatic sync is turned on for this account and authority before the
                    // explicit request is made.
                    ContentResolver.setSyncAutomatically(account, uri, true)
                    preference.isOfflineSyncInProgress = true
                    Log.i(TAG, "checkForSyncUpdates: requestTwoWaySync $payload")
                    ContentResolver.requestSync(account, uri, settingsBundle)

                }
            }

        } catch (exception: NoSuchElementException) {
            exception.printStackTrace()
        }
    }

    private fun setPushNotification(
        recordId: String,
        moduleName: String,
        title: String,
        body: String,
        appType: String?,
        notificationId: String
    ) {
        // This is an implicit intent resolved by the action string. Its extras reuse the payload
        // key names so the splash screen can route with navigate set to "notification".
        val intent: Intent = Intent("occupant.SplashActivity").apply {
            putExtra("moduleName", moduleName)
            putExtra("navigate", "notification")
            putExtra("summaryId", recordId)
            putExtra("appLinkName", appType)
            putExtra("notificationId", notificationId)
        }

        // Use a TaskStackBuilder to create a PendingIntent with the target activity's parent stack
        val taskStackBuilder = TaskStackBuilder.create(applicationContext)
        // The request code is derived from the record id, so notifications for different records
        // keep separate PendingIntents. FLAG_UPDATE_CURRENT only refreshes extras for the same record.
        taskStackBuilder.addNextIntentWithParentStack(intent)

        // Use the PendingIntent with FLAG_UPDATE_CURRENT so that an existing intent gets the new extras
        val pendingIntent: PendingIntent? = taskStackBuilder.getPendingIntent(
            recordId.hashCode(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Notification channel, needed from Android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id "VERBOSE_NOTIFICATION" must match the id given to the builder below.
            // Creating a channel that already exists does not add a second one.
            val name = Constants.VERBOSE_NOTIFICATION_CHANNEL_NAME
            val channel =
                    NotificationChannel("VERBOSE_NOTIFICATION", name, NotificationManager.IMPORTANCE_HIGH).apply {
                    this.description = "Shows configured notifications"
                }
            val mNotificationManager: NotificationManager? = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
            mNotificationManager?.createNotificationChannel(channel)
        }

        // Build and Trigger the Notification to be shown in the Task Bar, Status Bar
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            applicationContext,
            "VERBOSE_NOTIFICATION"
        )
            .setSmallIcon(com.cyvalix.mobile.cyvalix_auth.R.drawable.app_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setVibrate(LongArray(0))

        // Without POST_NOTIFICATIONS the method returns here and nothing is posted. The channel
        // above has already been created by then.
        if (ActivityCompat.checkSelfPermission(
                this,
               Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // The displayed id comes from the clock cut to Int, not from the payload's notificationId.
        // Each message therefore gets its own entry instead of replacing an earlier one, and the
        // truncated value can be negative.
        val summaryId = System.currentTimeMillis().toInt()
        NotificationManagerCompat.from(applicationContext).notify(summaryId, builder.build())
    }

    /**
     * The token itself is not passed to the worker. Each token change enqueues a new one-time
     * PushNotificationWorker request.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        WorkManager.getInstance(applicationContext)
            .enqueue(OneTimeWorkRequest.Builder(PushNotificationWorker::class.java).build())
    }

}
