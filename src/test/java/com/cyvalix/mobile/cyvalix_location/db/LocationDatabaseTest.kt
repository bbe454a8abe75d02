/*
 * Exercises LocationDatabase's session and location record DAOs on an in-memory Room database that
 * is closed after each test. Two sessions are added, one CONTINUOUS and one INTERVAL, and two
 * points are stored for session 10. The test checks counts, per-session lists and lookups, and
 * then checks that deleting session 10 also leaves no points for it.
 */
package com.cyvalix.mobile.cyvalix_location.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyvalix.mobile.cyvalix_location.LocationConstants.SessionType
import com.cyvalix.mobile.cyvalix_location.db.entities.LocationRecord
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationDatabaseTest {
    /**
     * allowMainThreadQueries lets the DAO calls below run directly on the test thread, which Room
     * otherwise rejects.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LocationDatabase::class.java)
        .allowMainThreadQueries().build()
    private val sessions = database.sessionDao()
    private val records = database.locationRecordDao()

    @After
    fun tearDown() = database.close()

    @Test
    fun sessionsKeepTheirPointsUntilDeleted() {
        sessions.addSession(SessionDetails(orgId = 1, appId = 2, peopleId = 3, id = 10, name = "trip", sessionType = SessionType.CONTINUOUS))
        sessions.addSession(SessionDetails(orgId = 1, appId = 2, peopleId = 3, id = 11, name = "day", sessionType = SessionType.INTERVAL))
        records.insert(LocationRecord(peopleId = 3, time = 1000L, latitude = 12.9, longitude = 77.6, orgId = 1, appId = 2, sessionId = 10))
        records.insert(LocationRecord(peopleId = 3, time = 2000L, latitude = 13.0, longitude = 77.7, orgId = 1, appId = 2, sessionId = 10))

        // Only session 10 is CONTINUOUS, so the count is 1.
        assertEquals(1L, sessions.getSessionCount(SessionType.CONTINUOUS))
        // Session 10's points come back in time order, 1000 then 2000.
        assertEquals(listOf(1000L, 2000L), sessions.getSessionData(10).locationList.map { it.time })
        // Session 11 has no points, so it maps to 0 while session 10 maps to 2.
        assertEquals(mapOf(10L to 2, 11L to 0), sessions.getSessionDataList().associate { it.session.id to it.locationList.size })
        // The lookup uses the orgId, appId and sessionId of the inserted rows, so both latitudes
        // return in insert order.
        assertEquals(listOf(12.9, 13.0), records.getLocationRecords(1, 2, 10).map { it.latitude })

        sessions.deleteSession(10)
        assertFalse(sessions.isSessionExists(10))
        // After the session is deleted, none of its points remain.
        assertEquals(0, records.getLocationRecords(1, 2, 10).size)
    }
}
