/*
 * Runs a foreground location-tracking service that takes its commands through start intents. These
 * commands add or remove one session, resume or stop every session type, or refresh the
 * notification after Retry is tapped. Sessions go to the LocationManager singleton and are
 * mirrored in sessionMap, and older records for a session id are deleted through the DAO on the IO
 * dispatcher. A local broadcast receiver turns each location update into a unique WorkManager job
 * that syncs that session once a network is connected. Permission callbacks post warning
 * notifications, and a missing app permission stops every session and the service.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.location

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.database.dao.SessionNotificationDao
import com.cyvalix.mobile.cyvalixPortal.database.helper.ApplicationDbHelper
import com.cyvalix.mobile.cyvalixPortal.fsm.workers.LocationDataSyncWorker
import com.cyvalix.mobile.cyvalix_location.LocationConstants
import com.cyvalix.mobile.cyvalix_location.LocationManager
import com.cyvalix.mobile.cyvalix_location.LocationPermissionManager
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails
import com.cyvalix.mobile.cyvalix_location.services.base.BaseLocationService
import com.cyvalix.mobile.fc_base.R
import com.cyvalix.mobile.fc_base.fcWidget.permission.PermissionUtil
import com.cyvalix.mobile.cyvalix_auth.R as AuthR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationSupportService : BaseLocationService() {

    private var locationManager: LocationManager? = null
    private val cyvalixUtil = CyvalixUtil.getInstance()
    /**
     * Keyed by session id: addSession puts an entry after the manager and DAO steps finish, and
     * removeSession drops it.
     */
    private val sessionMap: HashMap<Long, SessionDetails> = HashMap()
    private var sessionRecordDao: SessionNotificationDao? = null
    private var locationPermissionManager: LocationPermissionManager? = null
    /**
     * When the intent has no extras bundle, the id falls back to -1; when the bundle exists but
     * lacks the id, Bundle.getLong gives 0. A missing session type drops the broadcast without
     * queuing a sync.
     */
    private val locationBroadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "Location Update Intent" -> {
                    val sessionType = intent.extras?.getString(ARG_SESSION_TYPE)
                    val sessionId = intent.extras?.getLong(ARG_SESSION_ID) ?: -1
                    sessionType?.let { syncLocationData(sessionId, LocationConstants.getSessionType(it)) }
                }
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so it is process-wide. onCreate sets it and onDestroy clears it,
         * which lets callers check runningStatus without binding to the service.
         */
        private var isRunning = false
        val runningStatus: Boolean
            get() = isRunning
        /**
         * ARG_SESSION_ID and ARG_SESSION_TYPE also serve as the worker's input Data keys in
         * syncLocationData.
         */
        const val ARG_SESSION_TYPE = "sessionType"
        const val ARG_SESSION_ID = "sessionId"
        const val ARG_SESSION_NAME = "sessionName"
        const val ARG_SESSION_INTERVAL = "sessionInterval"
        const val ARG_NOTIFY_INTERVAL = "notifyInterval"
        const val ARG_UPDATE_NOTIFICATION = "updateNotification"
        const val ARG_REMOVE_SESSION = "removeSession"
        const val ARG_RESUME_SESSIONS = "resumeSessions"
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        locationManager = LocationManager.getInstance(this)
        sessionRecordDao = ApplicationDbHelper.getAppDb(this)?.sessionNotificationDao()
        locationPermissionManager = LocationPermissionManager(this).apply { initialize() }
        sessionMap.clear()
        // This must follow the creation of locationPermissionManager; otherwise the null-safe
        // registerCallback call is skipped and no permission events arrive.
        registerBroadcast()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        notificationManager?.cancel(LocationConstants.NO_APP_PERMISSION_NOTIFICATION_ID)

        // Every branch calls startForeground before doing its work. The ARG_UPDATE_NOTIFICATION
        // branch is reached from the Retry action that getPendingIntent builds.
        when {
            // update a notification
            intent != null && intent.hasExtra(ARG_UPDATE_NOTIFICATION)
                    && intent.getBooleanExtra(ARG_UPDATE_NOTIFICATION, false) -> {
                if (PermissionUtil.isGpsEnabled(this)) {
                    startForeground(getNotificationId(), createNotification(AuthR.drawable.app_logo))
                    // resume sessions
                    resumeSessions()
                } else {
                    // This notification uses getNotificationId rather than
                    // NO_APP_PERMISSION_NOTIFICATION_ID, so it carries another Retry action, and
                    // tapping it re-checks GPS.
                    startForeground(getNotificationId(), getNoPermissionNotification(
                            getString(R.string.device_location_disabled),
                            getString(R.string.device_location_disabled_msg, cyvalixUtil.getAppName()),
                            getNotificationId()))
                }

            }
            // start a foreground notification
            else -> {
                startForeground(getNotificationId(), createNotification(AuthR.drawable.app_logo))
                // The checks run in order: remove, then resume, then stop. An intent with both
                // remove and resume set only removes. A null intent, or one with none of these
                // flags true, goes to addSession.
                when {
                    intent != null && intent.hasExtra(ARG_REMOVE_SESSION)
                            && intent.getBooleanExtra(ARG_REMOVE_SESSION, false) -> removeSession(intent)
                    // resume all sessions
                    intent != null && intent.hasExtra(ARG_RESUME_SESSIONS)
                            && intent.getBooleanExtra(ARG_RESUME_SESSIONS, false) -> resumeSessions()
                    // stop all sessions
                    intent != null && intent.hasExtra("stopSelf")
                            && intent.getBooleanExtra("stopSelf", false) -> stopSessions()
                    else -> addSession(intent)
                }
            }
        }
        // If the system kills the process, the service is not recreated with a null intent, so
        // callers must start it again.
        return START_NOT_STICKY
    }

    /**
     * Resume all already added sessions.
     */
    private fun resumeSessions() {
        // This starts every SessionType value, whether or not it has sessions; how types without
        // sessions are handled is left to LocationManager.
        for(type in LocationConstants.SessionType.values()){
            locationManager?.startService(type, AuthR.drawable.app_logo)
        }
    }

    /**
     * Stop all the running sessions and the service
     */
    private fun stopSessions() {
        for(type in LocationConstants.SessionType.values()){
            locationManager?.stopService(type)
        }
        // Called after all types are stopped. It leads to onDestroy, which unregisters the
        // receiver and releases the permission manager.
        stopSelf()
    }

    /**
     * Adds a session to start tracking location
     */
    private fun addSession(intent: Intent?) {
        // With a null intent or no extras, sessionDetails stays null and the coroutine returns
        // without adding anything, although the foreground notification is already shown. Missing
        // long extras read as 0 and a missing name becomes "".
        val bundle = intent?.extras
        val sessionType = bundle?.getString(ARG_SESSION_TYPE)?.let { LocationConstants.getSessionType(it) }
        var sessionDetails: SessionDetails? = null
        if (bundle != null) {
            sessionDetails = SessionDetails(
                    cyvalixUtil.getOrgPreference().orgId,
                    cyvalixUtil.getPreference().appId,
                    cyvalixUtil.getPreference().peopleId,
                    bundle.getLong(ARG_SESSION_ID),
                    bundle.getString(ARG_SESSION_NAME) ?: "",
                    System.currentTimeMillis(),
                    bundle.getLong(ARG_SESSION_INTERVAL),
                    sessionType,
                    bundle.getLong(ARG_NOTIFY_INTERVAL),
                    System.currentTimeMillis())
        }

        // The coroutine runs on lifecycleScope, so it is cancelled if the service is destroyed
        // first. It registers the session with the manager, then awaits the IO deletion, then
        // updates sessionMap.
        lifecycleScope.launch {
            sessionDetails ?: return@launch
            locationManager?.addSession(sessionDetails ?: SessionDetails(),  AuthR.drawable.app_logo)
            // delete existing records
            deleteSessionRecord(sessionDetails?.id ?: -1)
            sessionMap[sessionDetails?.id ?: -1] = sessionDetails ?: SessionDetails()
        }
    }

    /**
     * Remove a running session from the LocationService
     */
    private fun removeSession(intent: Intent?) {
        val bundle = intent?.extras
        // getLongExtra returns -1 for a missing id, and a null result arises only from a null
        // intent.
        val sessionId = intent?.getLongExtra(ARG_SESSION_ID, -1)
        val sessionType = bundle?.getString(ARG_SESSION_TYPE)?.let { LocationConstants.getSessionType(it) }

        lifecycleScope.launch {
            // delete session
            sessionType?.let {
                // Removal needs both the id and the type. The id is cleared from the manager, the
                // DAO records and sessionMap in that order.
                locationManager?.deleteSession(sessionId ?: -1, it, AuthR.drawable.app_logo)
                deleteSessionRecord(sessionId ?: -1)
                if(sessionId != null){
                    sessionMap.remove(sessionId)
                }
            }
            // The service stops once the location manager holds no session, even when no session
            // type was given and nothing was removed.
            if(locationManager?.getSessionCount() == 0L){
                stopSelf()
            }
        }
    }

    /**
     * Stopping sessions does not depend on the notification permission, so tracking ends even when
     * the user sees no notice.
     */
    private fun notifyNoPermission(title: String, msg: String, id: Int, stopNessions: Boolean) {
        // show the notification only when allowed to post notifications
        if (PermissionUtil.hasPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
            NotificationManagerCompat.from(applicationContext).notify(
                    id,
                    getNoPermissionNotification(title, msg, id)
            )
        }
        if(stopNessions){
            stopSessions()
        }
    }

    /**
     * This reuses the foreground notification id, so the normal tracking notification replaces a
     * device-location warning in place. Sessions are not restarted here.
     */
    private fun notifyLocationEnabled() {
        if (PermissionUtil.hasPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
            NotificationManagerCompat.from(applicationContext).notify(
                    getNotificationId(),
                    createNotification(AuthR.drawable.app_logo)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterBroadcast()
        locationPermissionManager?.onDestroy()
        isRunning = false
    }

    // trigger a work manager to sync location data.
    private fun syncLocationData(sessionId: Long, sessionType: LocationConstants.SessionType) {
        val data = Data.Builder()
                .putLong(ARG_SESSION_ID, sessionId)
                .putString(ARG_SESSION_TYPE, sessionType.name).build()

        // The job stays pending until a network connection is available.
        val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)
        val serviceWorker = OneTimeWorkRequest.Builder(LocationDataSyncWorker::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .build()

        // The unique name is built from the session id and type, and REPLACE keeps only the newest
        // request. For example, three updates for session 5 while offline leave one pending job,
        // and a running job for that name is cancelled.
        workManager?.beginUniqueWork(LocationConstants.getUniqueWorkName(sessionId, sessionType),
         ExistingWorkPolicy.REPLACE, serviceWorker)?.enqueue()
    }

    private suspend fun deleteSessionRecord(id: Long) {
        // The DAO call runs off the main thread, and the caller suspends until the deletion
        // finishes.
        withContext(Dispatchers.IO){
            sessionRecordDao?.deleteSession(id)
        }
    }

    private fun registerBroadcast() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
                locationBroadCastReceiver,
                IntentFilter("Location Update Intent")
        )

        // The callback is keyed by the service's simple class name. A missing device location
        // reuses the foreground notification id and keeps sessions running. A missing app
        // permission uses its own id and stops all sessions.
        locationPermissionManager?.registerCallback(this::class.java.simpleName) {
            when (it.action) {
                "No App Permission Intent" -> {
                    notifyNoPermission(
                            getString(R.string.permission_required, "Location"),
                            getString(R.string.location_permission_req_msg, cyvalixUtil.getAppName()),
                            LocationConstants.NO_APP_PERMISSION_NOTIFICATION_ID,
                            stopNessions = true,
                    )
                }
                "No Device Location Intent" -> {
                    notifyNoPermission(
                            getString(R.string.device_location_disabled),
                            getString(R.string.device_location_disabled_msg, cyvalixUtil.getAppName()),
                            getNotificationId(),
                            stopNessions = false,
                    )
                }
                "All Location Permission Granted" -> {
                    notifyLocationEnabled()
                }
            }

        }
    }

    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationBroadCastReceiver)
    }

    private fun getNoPermissionNotification(title: String, msg: String, id: Int): Notification {

        // The notification is low-priority, silent and not auto-cancelled, so it stays until it is
        // replaced or cancelled, as onStartCommand does for the app-permission id.
        val builder = NotificationCompat.Builder(this, "LOCATION_SERVICE_NOTIFICATION")
                .setContentTitle(title)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSmallIcon(AuthR.drawable.app_logo)
                .setContentText(msg)
                .setAutoCancel(false)
                .setSilent(true)

        // no retry action for the app location permission notification
        if(id != LocationConstants.NO_APP_PERMISSION_NOTIFICATION_ID){
            val action: NotificationCompat.Action = NotificationCompat.Action(null, "Retry", getPendingIntent())
            builder.addAction(action)
        }

        return builder.build()
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means every Retry action shares one PendingIntent
     * that is updated in place. From Android 8 on it starts the service as a foreground service,
     * which the update branch satisfies by calling startForeground.
     */
    private fun getPendingIntent(): PendingIntent {
        val intent = Intent(this, LocationSupportService::class.java).also {
            it.putExtra(ARG_UPDATE_NOTIFICATION, true)
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
