/*
 * Maps session events such as shift start, check-in and trip start to background workers and
 * enqueues them. createSessionNotificationRecord turns ContentValues keyed by the PARAM_ constants
 * into a SessionNotification. enqueueSessionEvent picks a worker class from the event name and
 * schedules it under a unique work name equal to that event. checkAndSyncLocationUpdates runs only
 * when geo tracking is on. It enqueues a session sync worker, then a fixed chain of check-in,
 * check-out and end-trip workers, then the per-session location uploads from LocationUtil.
 * Wherever WorkManager is resolved through ApplicationProvider, a null application means that work
 * is silently not scheduled.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.location.session

import android.content.ContentValues
import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification
import com.cyvalix.mobile.cyvalixPortal.fsm.location.LocationUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.workers.locationSession.CheckInWorker
import com.cyvalix.mobile.cyvalixPortal.fsm.workers.locationSession.CheckOutWorker
import com.cyvalix.mobile.cyvalixPortal.fsm.workers.locationSession.EndTripWorker
import com.cyvalix.mobile.cyvalixPortal.fsm.workers.locationSession.LocationSessionSyncWorker
import com.cyvalix.mobile.cyvalixPortal.fsm.workers.locationSession.StartTripWorker
import com.mobile.cyvalix.fc_network_android.ApplicationProvider

object SessionUtil {

    const val FSM_LOCATION_TRACKING = "FSM_LOCATION_TRACKING"

    private const val SYNC_SESSION_UPDATES_WORK_NAME = "sync-session-updates"

    // Params
    const val PARAM_EVENT_TYPE = "eventType"

    const val PARAM_ID = "id"
    const val PARAM_PEOPLE_ID = "peopleId"
    const val PARAM_SESSION_INTERVAL = "interval"
    const val PARAM_NOTIFY_INTERVAL = "notifyInterval"

    /**
     * Events travel as plain strings and are matched against the constant's name, for example
     * "CHECK_IN".
     */
    enum class SessionEventType {
        SHIFT_START,
        SHIFT_END,
        CHECK_IN,
        CHECK_OUT,
        START_TRIP,
        END_TRIP,
    }

    /**
     * Returns the event Notification
     * @param contentValues values of the session event
     */
    fun createSessionNotificationRecord(contentValues: ContentValues): SessionNotification {
        // A missing event type becomes "", which falls through to the else branch below.
        val eventType: String = contentValues.getAsString(PARAM_EVENT_TYPE).orEmpty()

        // Only START_TRIP and END_TRIP read the id. Every other event, including an unknown one,
        // gets -1 as its trip id.
        val id: Long? = when (eventType) {
            SessionEventType.START_TRIP.name, SessionEventType.END_TRIP.name -> {
                contentValues.getAsLong(PARAM_ID) // tripId
            }
            else -> {
                -1
            }
        }

        val peopleId = contentValues.getAsLong(PARAM_PEOPLE_ID) // PeopleId
        // Trip events must carry a PARAM_ID value that converts to a Long: getAsLong returns null
        // otherwise, and the !! then throws NullPointerException.
        val sessionId = id!! // SessionId
        // The people id and both interval values come from getAsLong, which returns null when a
        // key is absent; they are passed on unchanged.
        val sessionInterval = contentValues.getAsLong(PARAM_SESSION_INTERVAL) // Session interval
        val notifyInterval = contentValues.getAsLong(PARAM_NOTIFY_INTERVAL) // Notify interval

        return SessionNotification(
            peopleId = peopleId,
            tripId = sessionId,
            eventType = eventType,
            sessionInterval = sessionInterval,
            notifyInterval = notifyInterval)
    }

    /**
     * Enqueue session event
     */
    fun enqueueSessionEvent(eventType: String) {
        // If no application is available, workManager is null and the event is dropped without
        // error.
        val workManager: WorkManager? = ApplicationProvider.getApplication()?.applicationContext?.let {
            WorkManager.getInstance(it)
        }
        val insertParams: Data = workDataOf(PARAM_EVENT_TYPE to eventType.toString())

        var oneTimeWorkBuilder: OneTimeWorkRequest.Builder? = null

        if (workManager != null) {
            // SHIFT_START shares CheckInWorker with CHECK_IN, and SHIFT_END shares CheckOutWorker
            // with CHECK_OUT. The eventType input is the only thing that distinguishes each pair.
            when(eventType) {
                SessionEventType.SHIFT_START.name,
                SessionEventType.CHECK_IN.name -> {
                    oneTimeWorkBuilder = OneTimeWorkRequest.Builder(CheckInWorker::class.java)
                }
                SessionEventType.SHIFT_END.name,
                SessionEventType.CHECK_OUT.name -> {
                    oneTimeWorkBuilder = OneTimeWorkRequest.Builder(CheckOutWorker::class.java)
                }
                SessionEventType.START_TRIP.name -> {
                    oneTimeWorkBuilder = OneTimeWorkRequest.Builder(StartTripWorker::class.java)
                }
                SessionEventType.END_TRIP.name -> {
                    oneTimeWorkBuilder = OneTimeWorkRequest.Builder(EndTripWorker::class.java)
                }
            }
            // An unrecognised event name leaves the builder null, so nothing is enqueued.
            oneTimeWorkBuilder?.setInputData(insertParams)
            // The unique name is the event string itself. Enqueueing CHECK_IN twice cancels an
            // unfinished earlier CHECK_IN, while different event types never affect each other.
            oneTimeWorkBuilder?.let { workManager.beginUniqueWork(eventType, ExistingWorkPolicy.REPLACE, it.build()).enqueue() }
        }
    }

    /**
     * Syncs the session and location updates when geo location tracking is enabled
     * @param context Application Context
     */
    suspend fun checkAndSyncLocationUpdates(context: Context) {
        // When geo tracking is off, the method does nothing, including the location upload.
        if (CyvalixUtil.getInstance().preference.trackGeoLocation) {
            val workManager: WorkManager? = ApplicationProvider.getApplication()?.applicationContext?.let {
                WorkManager.getInstance(it)
            }

            // Check session updates
            val sessionSyncWorkerRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
                LocationSessionSyncWorker::class.java).build()
            // This is a plain enqueue without a unique name, so each call adds another session
            // sync request rather than replacing the previous one.
            workManager?.enqueue(sessionSyncWorkerRequest)

            // Start observing updates
            checkSessionUpdates()

            // Sync the location updates from db
            LocationUtil.syncLocationData(context.applicationContext)
        }
    }

    /**
     * Builds a fixed four-step chain under one unique name. REPLACE means calling this again
     * cancels an unfinished chain and restarts it from shift start.
     */
    private fun checkSessionUpdates() {
        val workManager = ApplicationProvider.getApplication()?.applicationContext?.let {
            WorkManager.getInstance(it)
        }
        val shiftStart: Data = workDataOf(PARAM_EVENT_TYPE to SessionEventType.SHIFT_START.name)
        val shiftEnd: Data = workDataOf(PARAM_EVENT_TYPE to SessionEventType.SHIFT_END.name)
        // CHECK_OUT runs through the same CheckOutWorker as SHIFT_END; only this input differs.
        val checkOut: Data = workDataOf(PARAM_EVENT_TYPE to SessionEventType.CHECK_OUT.name)


        val shiftStartWork = OneTimeWorkRequest.Builder(CheckInWorker::class.java)
            .setInputData(shiftStart)
            .build()

        val shiftEndWork = OneTimeWorkRequest.Builder(CheckOutWorker::class.java)
            .setInputData(shiftEnd)
            .build()

        val checkoutWork = OneTimeWorkRequest.Builder(CheckOutWorker::class.java)
            .setInputData(checkOut)
            .build()

        // Unlike the other three steps, the end-trip step receives no eventType input.
        val endTripWork = OneTimeWorkRequest.Builder(EndTripWorker::class.java)
            .build()

        // Run the session workers one after another as a single unique chain
        workManager?.beginUniqueWork(
            SYNC_SESSION_UPDATES_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            shiftStartWork
        )
            ?.then(shiftEndWork)
            ?.then(checkoutWork)
            ?.then(endTripWork)
            ?.enqueue()
    }
}
