/*
 * While at least one caller id is registered, checks every 5 seconds whether the app holds
 * fine-location permission and whether the device can currently give a location, and reports the
 * result as one of three local broadcasts. Callers add and remove ids through start intents.
 * onStartCommand keeps the ids in callbackList, restarts the polling task on each change and stops
 * the service once the list is empty.
 */
package com.cyvalix.mobile.cyvalix_location.services

import android.Manifest
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvalix.mobile.fc_base.fcWidget.permission.PermissionUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class LocationPermissionCheckService : Service() {

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var timer: Timer? = null
    private var updateTask: TimerTask? = null
    private val localBroadcastManager = LocalBroadcastManager.getInstance(this)
    /**
     * Ids of active callers; as a list it keeps duplicates, so an id added twice needs two
     * removals.
     */
    private val callbackList = mutableListOf<String>()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        callbackList.clear()
        timer = Timer()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // An id without the remove flag registers a caller. Any other start, including a null
        // intent or one with no id, takes the removal branch.
        if (intent != null && intent.hasExtra(ARG_ID) && !intent.getBooleanExtra(
                ARG_REMOVE_CALLBACK, false
            )
        ) {
            val id = intent.getStringExtra(ARG_ID)
            if (id != null) callbackList.add(id)
            scheduleUpdates()
        } else {
            // Removes only the first occurrence of the id; if ids remain, polling restarts with an
            // immediate check.
            intent?.getStringExtra(ARG_ID)?.let { callbackList.remove(it) }
            if (callbackList.isNotEmpty()) {
                scheduleUpdates()
            } else {
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    private fun scheduleUpdates() {
        updateTask?.cancel()
        // Replaces any earlier task; runs on the Timer's thread at once and then every 5 seconds
        // until cancelled.
        updateTask = object : TimerTask() {
            override fun run() {
                if (PermissionUtil.hasPermission(this@LocationPermissionCheckService, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val locationAvailability = fusedLocationProviderClient?.locationAvailability
                    if (locationAvailability != null) {
                        // A failed availability task is reported the same way as an unavailable
                        // location; with a null client nothing is sent that round.
                        locationAvailability.addOnCompleteListener {
                            if (it.isSuccessful && it.result.isLocationAvailable) {
                                localBroadcastManager.sendBroadcast(Intent("All Location Permission Granted"))
                            } else {
                                localBroadcastManager.sendBroadcast(
                                    Intent("No Device Location Intent")
                                )
                            }
                        }

                    }
                } else {
                    localBroadcastManager.sendBroadcast(Intent("No App Permission Intent"))

                }
            }
        }.also { timer?.schedule(it, 0, TimeUnit.SECONDS.toMillis(5)) }
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val ARG_ID = "id"
        const val ARG_REMOVE_CALLBACK = "remove"


    }
}
