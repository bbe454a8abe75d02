package com.cyvalix.mobile.cyvalixPortal.fsm

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.TripActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.TripFragment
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
 * A trip's summary, signed in from the start and opened as the trip list opens a row: TripActivity puts
 * TripFragment in place, which asks the server for the trip's page and shows its tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class TripSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTripOpensOnItsPageWithTheServersTabs() {
        val main = host.startSignedIn()
        val trip = host.server.store.module("trip")!!.records.first()
        val screen = host.start(
            TripActivity::class.java,
            Intent(main, TripActivity::class.java).putExtra("NAVIGATOR", Navigator("trip", trip.getLong("id"), false)),
        )

        host.idleUntil("the trip's tabs") { "Summary" in host.composeTexts(screen.window.decorView) }
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.custom_main_frame) is TripFragment)
        assertTrue(host.composeTexts(screen.window.decorView).containsAll(listOf("Summary", "Related", "Activity")))
        assertEquals(1, host.server.requests.count { it.path.endsWith("/api/v3/page/trip/${trip.getLong("id")}") })
    }
}
