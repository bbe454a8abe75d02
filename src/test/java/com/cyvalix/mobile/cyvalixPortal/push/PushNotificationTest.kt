package com.cyvalix.mobile.cyvalixPortal.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.SystemClock
import com.cyvalix.mobile.cyvalixPortal.MainActivity
import com.cyvalix.mobile.cyvalixPortal.MyFirebaseMessagingService
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.google.firebase.messaging.RemoteMessage
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A push message naming a record, delivered to the app's messaging service as the platform does, shows a
 * notification; tapping it starts the app, which opens the record, also when a later message named another record.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class PushNotificationTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** The platform hands a message to the app's messaging service on a worker thread of its own. */
    private fun deliver(data: Map<String, String>) {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        thread { service.onMessageReceived(RemoteMessage.Builder("app").setData(data).build()) }.join()
    }

    @Test
    fun aMessageNamingARecordShowsANotificationThatOpensTheRecord() {
        host.startSignedIn()
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val message = mapOf(
            "summaryId" to "2", "moduleName" to "workorder", "notificationId" to "2", "appLinkName" to "service",
            "title" to "Service chiller unit 2", "body" to "Work order #2 is due today"
        )
        deliver(message)
        // A later message for another record must not change where the first notification leads.
        SystemClock.sleep(1) // the notification id comes from the clock
        deliver(message + mapOf("summaryId" to "3", "notificationId" to "3", "title" to "Fix leaking tap in kitchen 4"))

        val shown = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Service chiller unit 2" }
        assertEquals("Service chiller unit 2", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val tap = shadowOf(shown.contentIntent).savedIntents.last()

        host.launch(tap)
        host.follow(MainActivity::class.java)
        val record = host.follow(DrillDownActivity::class.java).intent.getBundleExtra(DrillDownActivity.ARG_BUNDLE)!!
        assertEquals(listOf("notification", "workorder", 2L), listOf(record.getString("navigate"), record.getString("moduleName"), record.getLong("recordId")))
    }
}
