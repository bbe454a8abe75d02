/*
 * Runs a foreground service that streams high-accuracy location fixes and fans each one out to
 * every continuous session loaded from the LocationManager. onStartCommand either stops on a true
 * "stopSelf" extra, or goes foreground and loads the sessions into sessionMap; updates are
 * requested only after that load returns a non-empty list, and an empty list stops the service.
 * Each fix becomes one saved LocationRecord per session. Each session also gets a "Location Update
 * Intent" local broadcast at most once per its notify interval. onDestroy unregisters the callback
 * that scheduleUpdates registered.
 */
package com.cyvalix.mobile.cyvalix_location.services

import android.Manifest
import android.content.Intent
import android.location.Location
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvalix.mobile.cyvalix_location.LocationConstants
import com.cyvalix.mobile.cyvalix_location.LocationManager
import com.cyvalix.mobile.cyvalix_location.db.entities.LocationRecord
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails
import com.cyvalix.mobile.cyvalix_location.services.base.BaseLocationService
import com.cyvalix.mobile.fc_base.fcWidget.permission.PermissionUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class ContinuousLocationService : BaseLocationService() {

    /**
     * Assigned only in createLocationRequest, which scheduleUpdates calls right before
     * requestLocationUpdates, so reading it earlier throws.
     */
    private lateinit var locationRequest: LocationRequest

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    private var locationManager: LocationManager? = null

    /**
     * Keyed by session id, so a repeated id in the loaded list keeps only the later session.
     */
    private val sessionMap = HashMap<Long, SessionDetails>()

    /** The last record's time; each record's time is the record's primary key, so no two share one. */
    private var lastRecordTime = -1L

    private val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(this)

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Only the newest location in a delivered batch is handled; earlier fixes in the same
            // result are dropped.
            locationResult.lastLocation?.let { location ->
                handleLocationResult(location)
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            // The broadcast needs both a reported available location and a granted fine-location
            // permission.
            if (locationAvailability.isLocationAvailable && PermissionUtil.hasPermission(
                    this@ContinuousLocationService,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                localBroadcastManager.sendBroadcast(Intent("All Location Permission Granted"))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        locationManager = LocationManager.getInstance(this)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)
        // The default of false means only an explicit true extra stops the service.
        if (intent != null && intent.hasExtra("stopSelf") && intent.getBooleanExtra(
                "stopSelf",
                false
            )
        ) {
            stopSelf()
            return START_NOT_STICKY
        }
        // -1 applies only when the intent or its extras are null; extras without "appLogoId" yield
        // the Bundle default of 0.
        val appLogoId = intent?.extras?.getInt("appLogoId") ?: -1
        // The service goes foreground before the asynchronous session load, so the notification
        // shows even if that load then stops the service.
        startForeground(getNotificationId(), createNotification(appLogoId))
        getSessionList()
        return START_NOT_STICKY
    }

    private fun getSessionList() {
        lifecycleScope.launch {
            val list = locationManager?.getSessionList(LocationConstants.SessionType.CONTINUOUS)
            if (!list.isNullOrEmpty()) {
                list.forEach { sessionMap[it.id] = it }
                scheduleUpdates()
            } else
                stopSelf()
        }
    }

    private fun scheduleUpdates() {
        // Without fine permission no request is made, and the service is left running in the
        // foreground.
        if (!PermissionUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            localBroadcastManager.sendBroadcast(Intent("No App Permission Intent"))
            return
        }
        createLocationRequest()
        fusedLocationProviderClient?.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    private fun handleLocationResult(location: Location) {
        // Each fix yields one record per session, with distinct times supplied by
        // getLocationRecord.
        for (entries in sessionMap.entries) {
            val locationRecord = getLocationRecord(location, entries.value)
            lifecycleScope.launch {
                locationManager?.saveLocation(locationRecord)
                entries.value.apply {
                    // Notify listeners at most once per session notify interval
                    if (System.currentTimeMillis() - lastUpdatedTime >= notifyInterval) {
                        lastUpdatedTime = System.currentTimeMillis()
                        sessionMap[id] = this
                        sessionType?.let {
                            syncLocationData(id, it)
                        }
                    }
                }
            }
        }
    }

    private fun getLocationRecord(location: Location, session: SessionDetails): LocationRecord {
        return LocationRecord(
            orgId = session.orgId,
            appId = session.appId,
            peopleId = session.peopleId,
            time = maxOf(System.currentTimeMillis(), lastRecordTime + 1).also { lastRecordTime = it },
            latitude = location.latitude,
            longitude = location.longitude,
            interval = session.interval,
            sessionId = session.id,
            batteryInfo = LocationConstants.getBatteryInfo(this)
        )
    }

    private fun syncLocationData(
        sessionId: Long,
        sessionType: LocationConstants.SessionType
    ) {
        localBroadcastManager.sendBroadcast(Intent("Location Update Intent").apply {
            putExtra("sessionId", sessionId)
            putExtra("sessionType", sessionType.name)
        })
    }

    override fun onDestroy() {
        // Removes the callback before the base teardown so no fix arrives after the service is
        // destroyed.
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    /**
     * The default is 10000 ms, which is what scheduleUpdates uses.
     */
    private fun createLocationRequest(interval: Long = TimeUnit.SECONDS.toMillis(10)) {
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            interval
        ).build()
    }
}
