/*
 * Stores tracking sessions and location records in the location database and keeps the two
 * location services in step with them. Adding a session may start the service for its type, and
 * deleting one restarts that service while sessions of the type remain or stops it otherwise.
 * Suspend methods move database work onto Dispatchers.IO, while the plain methods run on the
 * caller's thread. One shared instance, built from the application context, holds the database and
 * both DAOs for all callers.
 */
package com.cyvalix.mobile.cyvalix_location

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LiveData
import com.cyvalix.mobile.cyvalix_location.db.LocationDatabase
import com.cyvalix.mobile.cyvalix_location.db.entities.LocationRecord
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionData
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails
import com.cyvalix.mobile.cyvalix_location.services.ContinuousLocationService
import com.cyvalix.mobile.cyvalix_location.services.IntervalLocationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationManager private constructor(private val context: Context) {

    private val locationDatabase = LocationDatabase.getInstance(context)
    internal val locationRecordDao = locationDatabase.locationRecordDao()
    internal val sessionDao = locationDatabase.sessionDao()

    suspend fun addSession(session: SessionDetails, appLogo: Int) {
        withContext(Dispatchers.IO) {
            val sessionId = sessionDao.addSession(session)
            // Only a positive returned id starts the service; sessionType must be non-null here,
            // or !! throws NullPointerException.
            if (sessionId > 0) startService(session.sessionType!!, appLogo)
        }
    }

    suspend fun isSessionExists(id: Long): Boolean {
        return withContext(Dispatchers.IO) {
            sessionDao.isSessionExists(id)
        }
    }

    suspend fun deleteSession(id: Long, sessionType: LocationConstants.SessionType, appLogo: Int) {
        withContext(Dispatchers.IO) {
            sessionDao.deleteSession(id)
            //start service if session exists else stop
            if (sessionDao.getSessionCount(sessionType) > 0) {
                // If the service is already running, this sends it a new start intent carrying the
                // app logo id.
                startService(sessionType, appLogo)
            } else {
                stopService(sessionType)
            }
        }
    }

    fun stopService(type: LocationConstants.SessionType) {
        val intent = when (type) {
            LocationConstants.SessionType.INTERVAL -> {
                Intent(context, IntervalLocationService::class.java)
            }
            LocationConstants.SessionType.CONTINUOUS -> {
                Intent(context, ContinuousLocationService::class.java)
            }
        }
        // The stop request travels as a start intent carrying the stopSelf flag, so it reaches the
        // service's start handling rather than Context.stopService.
        intent.putExtra("stopSelf", true)
        context.startService(intent)
    }

    fun startService(type: LocationConstants.SessionType, appLogo: Int) {
        val intent = when (type) {
            LocationConstants.SessionType.INTERVAL -> {
                Intent(context, IntervalLocationService::class.java)
            }
            LocationConstants.SessionType.CONTINUOUS -> {
                Intent(context, ContinuousLocationService::class.java)
            }
        }
        intent.putExtra("appLogoId", appLogo)
        // From API 26, background starts must use startForegroundService, and the started service
        // must then promptly call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    /**
     * This runs on the caller's thread, unlike the suspend methods, so it should not be called
     * from the main thread.
     */
    fun getSessionData(sessionId: Long): SessionData? {
        return sessionDao.getSessionData(sessionId)
    }

    /**
     * This also runs on the caller's thread, with no switch to Dispatchers.IO.
     */
    fun deleteLocationRecords(orgId: Long, appId: Int, sessionId: Long) {
        locationRecordDao.deleteLocationRecords(orgId, appId, sessionId)
    }

    suspend fun getSessionList(type: LocationConstants.SessionType): List<SessionDetails> {
        return withContext(Dispatchers.IO) {
            sessionDao.getSessionList(type)
        }
    }

    suspend fun getSessionList(): List<SessionDetails> {
        return withContext(Dispatchers.IO) {
            sessionDao.getSessionList()
        }
    }

    suspend fun saveLocation(locationRecord: LocationRecord) {
        withContext(Dispatchers.IO) {
            // A record with a null sessionId, or whose session no longer exists, is dropped
            // without error.
            locationRecord.sessionId?.let { sessionId ->
                val sessionData = sessionDao.getSessionData(sessionId)
                if (sessionData != null) {
                    locationRecordDao.insert(locationRecord)
                }
            }
        }
    }

    fun getSessionCountAsLiveData(): LiveData<Long> {
        return sessionDao.getSessionCountAsLiveData()
    }

    suspend fun clearAll() {
        withContext(Dispatchers.IO) {
            // This empties every table but does not stop any service that is running.
            locationDatabase.clearAllTables()
        }
    }

    suspend fun getSessionCount(): Long {
        return withContext(Dispatchers.IO) {
            sessionDao.getSessionCount()
        }
    }

    companion object {
        private var locationManager: LocationManager? = null

        @JvmStatic
        fun getInstance(context: Context): LocationManager {
            if (locationManager == null) {
                // Keeping the application context means the shared instance never holds an
                // Activity.
                locationManager = LocationManager(context.applicationContext)
            }
            return locationManager!!
        }
    }

}
