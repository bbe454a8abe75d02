/*
 * Provides a base lifecycle-aware Android service for location tracking, meant to be extended.
 * onCreate obtains the WorkManager and NotificationManager that later calls depend on.
 * createChannel registers its channel through that notification manager, so createNotification
 * must run after onCreate for the channel to exist on Android 8 and above. onStartCommand asks the
 * system to restart the service if it is killed.
 */
package com.cyvalix.mobile.cyvalix_location.services.base

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.work.WorkManager
import com.cyvalix.mobile.cyvalix_location.LocationConstants

open class BaseLocationService : LifecycleService() {

    /**
     * Null until onCreate runs, and stays null if the system service lookup yields null, in which
     * case createChannel skips creating the channel without any error.
     */
    protected open var notificationManager : NotificationManager? = null

    open var workManager : WorkManager? = null
        protected set

    companion object {
        const val ARG_APP_LOGO_ID = "appLogoId"
        const val ARG_STOP_SELF = "stopSelf"
    }

    override fun onCreate() {
        super.onCreate()
        workManager = WorkManager.getInstance(this)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY makes the system recreate the service after it is killed, and
        // onStartCommand may then be called with a null intent.
        return START_STICKY
    }

    protected open fun getNotificationId(): Int {
        return if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q) {
            8
        } else {
            LocationConstants.LOCATION_UPDATE_NOTIFICATION_ID
        }
    }

    protected open fun createNotification(appLogo:Int): Notification {
        // On API 26 and above a notification is shown only if its channel exists, so the channel
        // with the same id as the builder below is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
        val mBuilder = NotificationCompat.Builder(this, "LOCATION_SERVICE_NOTIFICATION")
                .setContentTitle(LocationConstants.LOCATION_TITLE)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setSmallIcon(appLogo)
                .setContentText("Your location is now being automatically tracked")
                .setAutoCancel(false)
                .setSilent(true)
        return mBuilder.build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("WrongConstant")
    protected open fun createChannel() {
        val notificationChannel = NotificationChannel("LOCATION_SERVICE_NOTIFICATION", LocationConstants.LOCATION_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.description = "Your location is now being automatically tracked"
        notificationManager?.createNotificationChannel(notificationChannel)
    }
}
