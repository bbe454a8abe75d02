/*
 * Writes three session notifications on a worker thread, two for person 3 and one for person 4. It
 * reads back the TRIP ones, deletes person 3's sessions and reads all that are left. The asserts
 * expect only person 3's later session to remain, so a second session for a person takes the
 * first's place.
 */
package com.cyvalix.mobile.cyvalixPortal.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cyvalix.mobile.cyvalixPortal.database.helper.ApplicationDbHelper
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification
import org.junit.Assert.assertEquals
import java.util.concurrent.Executors
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationDatabaseTest {
    @Test
    fun oneSessionNotificationPerPersonReadBackByEventType() {
        val sessions = ApplicationDbHelper.getAppDb(ApplicationProvider.getApplicationContext()).sessionNotificationDao()
        // Room refuses the main thread; the app's callers use a worker thread too.
        val (trips, left) = Executors.newSingleThreadExecutor().submit<Pair<List<Long>, List<Long>>> {
            sessions.addSession(SessionNotification(peopleId = 3, tripId = 7, eventType = "TRIP", sessionInterval = 60))
            sessions.addSession(SessionNotification(peopleId = 3, tripId = 8, eventType = "TRIP", sessionInterval = 30))
            sessions.addSession(SessionNotification(peopleId = 4, eventType = "ATTENDANCE"))
            // Read before the delete so that both of person 3's adds can be checked.
            val trips = sessions.getSessionList("TRIP")!!.map { it!!.tripId }
            sessions.deleteSession(3)
            trips to sessions.getSessionList()!!.map { it!!.peopleId }
        }.get()
        // Only trip 8 means the second addSession for person 3 replaced the first.
        assertEquals(listOf(8L), trips)
        // Only person 4 is left after deleteSession(3).
        assertEquals(listOf(4L), left)
    }
}
