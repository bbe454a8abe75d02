package com.cyvalix.mobile.cyvalixPortal.push

import android.Manifest
import android.app.NotificationManager
import android.content.ContentValues
import android.net.Uri
import com.cyvalix.mobile.cyvalixPortal.MyFirebaseMessagingService
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.database.helper.ApplicationDbHelper
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What the messaging service does with a message's keys: a record's notification needs numeric record and
 * notification ids; a location event is stored through the app's content provider only when it carries all its keys
 * and is neither a check-in nor a trip start; the provider takes only its own tables.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class PushMessageRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun sessions() = runBlocking(Dispatchers.IO) { ApplicationDbHelper.getAppDb(app).sessionNotificationDao().getSessionList().orEmpty() }

    private fun location(eventType: String) =
        mapOf("type" to "FSM_LOCATION_TRACKING", "id" to "7", "eventType" to eventType, "interval" to "60", "notifyInterval" to "300", "peopleId" to "11")

    /** The platform hands a message to the app's messaging service on a worker thread of its own. */
    private fun deliver(data: Map<String, String>) {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        thread { service.onMessageReceived(RemoteMessage.Builder("app").setData(data).build()) }.join()
    }

    @Test
    fun messagesAreShownOrStoredOnlyWithTheKeysTheyNeed() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val record = mapOf("summaryId" to "2", "moduleName" to "workorder", "appLinkName" to "service", "title" to "Due", "body" to "Work order #2")
        deliver(record + ("notificationId" to "n2"))
        deliver(record - "summaryId" + ("notificationId" to "2"))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())

        deliver(location("CHECK_IN"))
        deliver(location("START_TRIP"))
        deliver(location("END_TRIP") - "notifyInterval")
        assertTrue(sessions().isEmpty())
        deliver(location("END_TRIP"))
        assertEquals(listOf(Triple(11L, 7L, "END_TRIP")), sessions().map { Triple(it.peopleId, it.tripId, it.eventType) })

        assertThrows(IllegalArgumentException::class.java) {
            app.contentResolver.insert(Uri.parse("content://${app.getString(R.string.data_provider)}/Notification"), ContentValues())
        }
    }
}
