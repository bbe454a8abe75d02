/*
 * Opens the flagged alarm screen for the first flaggedEvent record in the stub server's store. It
 * passes a Navigator whose third argument is false. The test waits for Summary in the Compose
 * texts, then checks three things: the main frame holds FlaggedAlarmFragment, all four tab titles
 * appear, and no request reached that record's v3 page path.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.FlaggedAlarmActivity
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.FlaggedAlarmFragment
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A flagged alarm's summary, signed in from the start and opened as the flagged alarm list opens a row:
 * FlaggedAlarmActivity puts FlaggedAlarmFragment in place, which shows the flagged alarm's own tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class FlaggedAlarmSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aFlaggedAlarmOpensOnItsPageWithTheServersTabs() {
        val main = host.startSignedIn()
        val record = host.server.store.module("flaggedEvent")!!.records.first()
        val screen = host.start(
            FlaggedAlarmActivity::class.java,
            Intent(main, FlaggedAlarmActivity::class.java).putExtra("NAVIGATOR", Navigator("flaggedEvent", record.getLong("id"), false)),
        )

        // Summary is awaited first because the asserts below read the screen once, without
        // waiting.
        host.idleUntil("the flagged alarm's tabs") { "Summary" in host.composeTexts(screen.window.decorView) }
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.custom_main_frame) is FlaggedAlarmFragment)
        assertTrue(host.composeTexts(screen.window.decorView).containsAll(listOf("Summary", "Telemetry Data", "Alarms", "History")))
        // The tabs must have appeared with zero requests whose path ends in this record's
        // /api/v3/page path.
        assertEquals(0, host.server.requests.count { it.path.endsWith("/api/v3/page/flaggedEvent/${record.getLong("id")}") })
    }
}
