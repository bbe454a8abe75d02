/*
 * Stores two location sessions on the device, a continuous one (41) and an interval one (42). It
 * then starts LocationSupportService through Robolectric, first with a resume-sessions intent and
 * then with a second command that removes session 41. After the service's lifecycle coroutines
 * finish, only 42 should remain and the service should not have stopped itself.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import android.Manifest
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.fsm.location.LocationSupportService
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalix_location.LocationConstants
import com.cyvalix.mobile.cyvalix_location.LocationManager
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sessions the device kept while the location service was gone: the service, started afresh, resumes them, and
 * ending one of them leaves it running for the others.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class LocationSessionResumeTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun endingOneResumedSessionKeepsTheServiceForTheOthers() {
        // Location permissions are granted on the application before any session is stored or the
        // service is created.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A trip and a check-in stored on the device.
        val sessions = LocationManager.getInstance(host.app)
        // `runBlocking` makes both sessions stored before the service starts.
        runBlocking {
            sessions.addSession(SessionDetails(id = 41, sessionType = LocationConstants.SessionType.CONTINUOUS), 0)
            sessions.addSession(SessionDetails(id = 42, sessionType = LocationConstants.SessionType.INTERVAL), 0)
        }
        // `create()` runs only the service's creation; each command then arrives through
        // `startCommand`.
        val service = Robolectric.buildService(LocationSupportService::class.java).create()
        // Start ids rise with each command, 1 for the resume and 2 for the removal, as Android
        // numbers a service's starts.
        service.withIntent(Intent().putExtra(LocationSupportService.ARG_RESUME_SESSIONS, true)).startCommand(0, 1)

        // The trip ends; the check-in goes on.
        service.withIntent(Intent().putExtra(LocationSupportService.ARG_REMOVE_SESSION, true)
            .putExtra(LocationSupportService.ARG_SESSION_ID, 41L)
            .putExtra(LocationSupportService.ARG_SESSION_TYPE, LocationConstants.SessionType.CONTINUOUS.name)).startCommand(0, 2)
        // Done when the lifecycle scope's job has no child coroutines left, that is, once the
        // removal work launched there has finished.
        host.idleUntil("the trip's session to be removed") { service.get().lifecycleScope.coroutineContext.job.children.none() }

        assertEquals(listOf(42L), runBlocking { sessions.getSessionList() }.map { it.id })
        // `isStoppedBySelf` is true only if the service called stopSelf, so false means it stays
        // running for session 42.
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
    }
}
