/*
 * Runs a foreground service that, for every stored session of the interval type, has WorkManager
 * fetch a location on that session's cadence and then stores the locations that come back.
 * onStartCommand loads the sessions into sessionMap and starts one repeating timer task, which
 * enqueues LocationFetchWorker jobs. Results arrive as local broadcasts, which the receiver
 * matches against sessionMap, saves through LocationManager and announces again as an update
 * broadcast. The receiver is registered in onCreate; it is removed, and the timer cancelled, in
 * onDestroy.
 */
package com.cyvalix.mobile.cyvalix_location.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.BatteryManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.cyvalix.mobile.cyvalix_location.LocationConstants
import com.cyvalix.mobile.cyvalix_location.LocationManager
import com.cyvalix.mobile.cyvalix_location.db.entities.LocationRecord
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails
import com.cyvalix.mobile.cyvalix_location.services.base.BaseLocationService
import com.cyvalix.mobile.cyvalix_location.workers.LocationFetchWorker
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class IntervalLocationService : BaseLocationService() {

    /**
     * Obtained in onCreate; until then it is null and the null-safe calls below do nothing.
     */
    private var locationManager: LocationManager? = null
    private val timer = Timer()
    private var updateTask: TimerTask? = null
    /**
     * Loaded sessions by id; the receiver ignores any result whose sessionId is not a key here.
     */
    private val sessionMap = hashMapOf<Long, SessionDetails>()

    override fun onCreate() {
        super.onCreate()
        registerBroadcast()
        locationManager = LocationManager.getInstance(applicationContext)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent != null) {
            // A start intent carrying stopSelf=true ends the service before it goes to the
            // foreground or loads sessions.
            if (intent.hasExtra("stopSelf")) {
                val stopSelf = intent.getBooleanExtra("stopSelf", false)
                if (stopSelf) {
                    stopSelf()
                    return START_NOT_STICKY
                }
            }
        }
        // The logo id is -1 only when the intent or its extras are null; present extras without
        // the key yield the Bundle default of 0.
        startForeground(
            getNotificationId(),
            createNotification(intent?.extras?.getInt("appLogoId") ?: -1)
        )
        getSessionList()
        return START_NOT_STICKY
    }

    private fun getSessionList() {
        // Loads asynchronously in the service's lifecycle scope, so scheduling happens after
        // onStartCommand has returned; a null or empty result stops the service.
        lifecycleScope.launch {
            val sessionList = locationManager?.getSessionList(LocationConstants.SessionType.INTERVAL)
            if (!sessionList.isNullOrEmpty()) {
                sessionList.forEach { sessionMap[it.id] = it }
                scheduleUpdates(sessionList)
            } else {
                stopSelf()
            }
        }
    }

    private fun scheduleUpdates(sessionList: List<SessionDetails>) {
        updateTask?.cancel()
        // Elapsed-time counter in milliseconds, captured by the task below; each call to
        // scheduleUpdates starts a fresh counter at zero.
        var initialTimeInMinutes = TimeUnit.MINUTES.toMillis(0)
        // Every 5 minutes, start a location fetch for each session whose interval has elapsed
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The counter is advanced before the check, so the first run, at delay 0, already
                // counts as 5 minutes. For an interval of 900000 ms the counter reads 300000,
                // 600000 and 900000 on the first three runs, so the fetch is first enqueued on the
                // third run, about 10 minutes after scheduling, and on every third run after that.
                initialTimeInMinutes += TimeUnit.MINUTES.toMillis(5)
                sessionList.forEach {
                    // An interval that is not a multiple of 300000 ms matches only at common
                    // multiples: 420000 ms first matches at 2100000 ms.
                    if (initialTimeInMinutes % it.interval == 0L) {
                        val inputData = Data.Builder()
                            .putLong("sessionId", it.id)
                            .build()
                        val request = OneTimeWorkRequest.Builder(LocationFetchWorker::class.java)
                            .setInputData(inputData)
                            .build()
                        // The unique name per session, with REPLACE, makes a still-pending fetch
                        // for that session give way to the new request instead of queuing beside
                        // it.
                        workManager
                            ?.beginUniqueWork(
                                "location-fetch-${it.name}-${it.id}",
                                ExistingWorkPolicy.REPLACE,
                                request
                            )?.enqueue()
                    }
                }
            }
        }.also { updateTask = it }, 0, TimeUnit.MINUTES.toMillis(5))

    }

    private val locationBroadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "Location Receiving Intent") {
                val location = intent.extras?.getParcelable<Location>("location")
                // Missing extras give -1, which matches no loaded session; present extras without
                // the key give the Bundle default of 0.
                val sessionId = intent.extras?.getLong("sessionId") ?: -1L
                if (sessionMap.containsKey(sessionId) && location != null) {
                    val session = sessionMap[sessionId]
                    if (session != null) {
                        val locationRecord = getLocationRecord(location, session)
                        // The save runs before the update broadcast in the same coroutine, so the
                        // broadcast follows saveLocation. A session with no type is saved but not
                        // announced.
                        lifecycleScope.launch {
                            locationManager?.saveLocation(locationRecord)
                            val sessionType = session.sessionType
                            if (sessionType != null) {
                                syncLocationData(sessionId, sessionType)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getLocationRecord(location: Location, session: SessionDetails): LocationRecord {
        return LocationRecord(
            orgId = session.orgId, appId = session.appId,
            peopleId = session.peopleId,
            time = System.currentTimeMillis(),
            latitude = location.latitude, longitude = location.longitude,
            interval = TimeUnit.MINUTES.toMillis(5),
            sessionId = session.id, batteryInfo = getBatteryInfo()
        )

    }

    private fun syncLocationData(sessionId: Long, sessionType: LocationConstants.SessionType) {
        // Tells local listeners that a new record exists for this session, with the type given as
        // its enum name.
        val intent = Intent("Location Update Intent")
        intent.putExtra("sessionId", sessionId)
        intent.putExtra("sessionType", sessionType.name)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

    }

    private fun registerBroadcast() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            locationBroadCastReceiver,
            IntentFilter("Location Receiving Intent")
        )
    }

    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationBroadCastReceiver)
    }

    private fun getBatteryInfo(): Double {
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver just returns the sticky battery-changed intent; nothing
        // stays registered.
        val receiver = registerReceiver(null, iFilter)
        var batteryLevel = 0.0F
        if (receiver != null) {
            val level = receiver.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = receiver.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Fraction of full charge: level 57 of scale 100 gives 0.57. With no sticky intent the
            // result stays 0.0.
            batteryLevel = level / scale.toFloat()
        }
        return batteryLevel.toDouble()
    }

    override fun onDestroy() {
        // Cancelling the Timer stops the repeating task and its thread; the receiver is removed
        // before the base class tears down.
        timer.cancel()
        unregisterBroadcast()
        super.onDestroy()
    }
}
