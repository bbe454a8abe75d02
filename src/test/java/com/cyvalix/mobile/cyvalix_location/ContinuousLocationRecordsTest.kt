/*
 * Adds two CONTINUOUS sessions, 51 and 52, through LocationManager, starts
 * ContinuousLocationService and waits for FusedLocationStandIn.tracking. It then moves to one fix
 * and expects each session's location list to hold exactly one record. Location permissions are
 * granted before the service starts.
 */
package com.cyvalix.mobile.cyvalix_location

import android.Manifest
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.FusedLocationStandIn
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails
import com.cyvalix.mobile.cyvalix_location.services.ContinuousLocationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Two continuous sessions (two trips) each keep the device's fix. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, shadows = [FusedLocationStandIn::class])
class ContinuousLocationRecordsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun eachContinuousSessionKeepsTheFix() {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val sessions = LocationManager.getInstance(host.app)
        runBlocking {
            // Both sessions are added with the second argument 0; runBlocking makes them exist
            // before the service is created.
            sessions.addSession(SessionDetails(id = 51, sessionType = LocationConstants.SessionType.CONTINUOUS), 0)
            sessions.addSession(SessionDetails(id = 52, sessionType = LocationConstants.SessionType.CONTINUOUS), 0)
        }
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand.
        Robolectric.buildService(ContinuousLocationService::class.java).create().startCommand(0, 1)
        // The fix is sent only after tracking is true, so the move below reaches a running
        // request.
        host.idleUntil("the service to ask for fixes") { FusedLocationStandIn.tracking }

        FusedLocationStandIn.moveTo(51.5, -0.12)

        // Reads a session's location list size on Dispatchers.IO; the result is null while the
        // session has no data.
        val kept = { id: Long -> runBlocking(Dispatchers.IO) { sessions.getSessionData(id)?.locationList?.size } }
        // One fix must give one record in each session, not two in one and none in the other.
        host.idleUntil("both sessions' records") { kept(51) == 1 && kept(52) == 1 }
        assertEquals(listOf(1, 1), listOf(kept(51), kept(52)))
    }
}
