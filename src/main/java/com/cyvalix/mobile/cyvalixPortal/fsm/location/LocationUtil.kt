/*
 * Builds JSON request bodies from stored location records, schedules background upload of those
 * records for each tracking session, and fetches a single current device position. The two payload
 * builders produce the same shape. Each record becomes an object with a person id, time, battery
 * info and a location string. These objects are collected in an array inside "data", and
 * "moduleName" repeats that array's key. syncLocationData reads the session list off the caller's
 * thread and enqueues one network-constrained LocationDataSyncWorker per session. getUserLocation
 * returns nothing and reports its result later through the callback.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cyvalix.mobile.cyvalixPortal.fsm.workers.LocationDataSyncWorker
import com.cyvalix.mobile.cyvalix_location.LocationConstants
import com.cyvalix.mobile.cyvalix_location.LocationManager
import com.cyvalix.mobile.cyvalix_location.db.entities.LocationRecord
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object LocationUtil {

    /**
     * Returns JsonObject for LocationHistory API
     */
    fun getLocationHistoryPayload(list: List<LocationRecord>): JSONObject {

        val data = JSONObject() // data
        val locationJsonArray = JSONArray() // array of location list

        // For an empty list the loop adds nothing, so the payload still carries "locationhistory"
        // as an empty array.
        for (item: LocationRecord in list) {
            val locationHistoryObject = JSONObject() // payload

            // Payload location
            val location = JSONObject()
            location.putOpt("lat", item.latitude)
            location.putOpt("lng", item.longitude)
            locationHistoryObject.putOpt("people", JSONObject().put("id", item.peopleId)) // Person id
            // putOpt adds a key only when its value is non-null, so a missing time or battery
            // value leaves that key out instead of writing null.
            locationHistoryObject.putOpt("time", item.time) // Time
            locationHistoryObject.putOpt("batteryInfo", item.batteryInfo) // Battery info
            // The location goes in as a serialized string such as {"lat":12.5,"lng":77.1}, not a
            // nested object, so whoever reads the payload must parse it a second time.
            locationHistoryObject.putOpt("location", location.toString()) // location

            locationJsonArray.put(locationHistoryObject) // array of location

        }

        data.putOpt("locationhistory", locationJsonArray) // location history array assigned

        val payload = JSONObject()
        // The module name matches the key used for the array under "data"; keep the two in step if
        // either changes.
        payload.putOpt("moduleName", "locationhistory")
        payload.putOpt("data", data)

        return payload
    }



    /**
     * Returns JsonObject for Travel History API
     */
    fun getTravelHistoryPayload(list: List<LocationRecord>): JSONObject {
        val data = JSONObject() // data
        val locationJsonArray = JSONArray() // array of location list

        for (item: LocationRecord in list) {
            val locationHistoryObject = JSONObject() // payload

            // Payload location
            val location = JSONObject()
            location.putOpt("lat", item.latitude)
            location.putOpt("lng", item.longitude)
            // This is the only per-record difference from the location history payload: the
            // record's sessionId is sent as the trip id.
            locationHistoryObject.putOpt("trip", JSONObject().put("id", item.sessionId)) // trip
            locationHistoryObject.putOpt("people", JSONObject().put("id", item.peopleId)) // Person id
            locationHistoryObject.putOpt("time", item.time) // Time
            locationHistoryObject.putOpt("batteryInfo", item.batteryInfo) // Battery info
            locationHistoryObject.putOpt("location", location.toString()) // location

            locationJsonArray.put(locationHistoryObject) // array of location
        }

        // The array key, and the module name below, are "tripLocationHistory" instead of
        // "locationhistory".
        data.putOpt("tripLocationHistory", locationJsonArray) // location history array assigned

        val payload = JSONObject()
        payload.putOpt("moduleName", "tripLocationHistory")
        payload.putOpt("data", data)

        return payload
    }

    /**
     * Sync location data
     */
    suspend fun syncLocationData(context: Context) {
        // Init workManager
        val workManager = WorkManager.getInstance(context)

        // The session lookup and all the enqueueing run on the IO dispatcher, so the caller's
        // thread is not blocked while sessions are read.
        withContext(Dispatchers.IO) {
            // Get session list from location manager
            val locationManager = LocationManager.getInstance(context)
            val sessionList = locationManager.getSessionList()

            // With no sessions, nothing is enqueued.
            if (sessionList.isNotEmpty()) {

                // Enqueue a unique sync work for each session
                for (session in sessionList) {

                    // The worker receives the session id and the name of the session type; a null
                    // session type is passed as a null string.
                    val insertParams: Data = Data.Builder()
                        .putLong("sessionId", session.id)
                        .putString("sessionType", session.sessionType?.name)
                        .build()

                    // Only a connected network is required; the battery, storage, charging and
                    // idle checks are all off, so uploads run on a low battery or full storage.
                    val workConstraints = Constraints(
                        requiredNetworkType = NetworkType.CONNECTED,
                        requiresCharging = false,
                        requiresDeviceIdle = false,
                        requiresBatteryNotLow = false,
                        requiresStorageNotLow = false
                    )

                    val transactionWork = OneTimeWorkRequest.Builder(LocationDataSyncWorker::class.java)
                        .setInputData(insertParams)
                        .setConstraints(workConstraints)
                        .build()

                    // The unique name comes from the session id and type. REPLACE cancels any
                    // unfinished sync for the same session before this one is queued, so repeated
                    // calls leave at most one queued request per session.
                    workManager.beginUniqueWork(
                        LocationConstants.getUniqueWorkName(session.id, session.sessionType),
                        ExistingWorkPolicy.REPLACE,
                        transactionWork
                    ).enqueue()
                }

            }
        }
    }

    /**
     * The callback gets "lat,lng", or "" when no fix is available. It is invoked from the
     * success or failure listener.
     */
    fun getUserLocation(context: Context, function: (String) -> Unit) {

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        // The permission lint check is suppressed, so location permission must already be granted
        // before calling. The null argument means no cancellation token is given.
        @SuppressLint("MissingPermission")
        val currentLocationTask: Task<Location> = fusedLocationProviderClient.getCurrentLocation(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            null
        )

        currentLocationTask.addOnSuccessListener { location: Location? ->
            if (location != null) {
                // You have the current location
                val latitude = location.latitude
                val longitude = location.longitude

                // For example, latitude 12.97 and longitude 77.59 give "12.97,77.59", using
                // Kotlin's default Double formatting.
                val locationString = "$latitude,$longitude"
                function(locationString)
            } else {
                // Location is null, handle this case
                function("")
            }
        }

        // A failed request also yields "", so the callback cannot tell a failure apart from having
        // no fix.
        currentLocationTask.addOnFailureListener {
            function("")
        }
    }
}
