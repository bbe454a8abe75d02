package com.cyvalix.mobile.cyvalixPortal.fsm

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.TimeSheetActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.TimeSheetFragment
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
 * Job 47: a time sheet's summary, signed in from the start and opened as the time sheet list opens a row:
 * TimeSheetActivity puts TimeSheetFragment in place, which asks the server for the time sheet's page and shows its tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class TimeSheetSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTimeSheetOpensOnItsPageWithTheServersTabs() {
        val main = host.startSignedIn()
        val timeSheet = host.server.store.module("timeSheet")!!.records.first()
        val screen = host.start(
            TimeSheetActivity::class.java,
            Intent(main, TimeSheetActivity::class.java).putExtra("NAVIGATOR", Navigator("timeSheet", timeSheet.getLong("id"), false)),
        )

        host.idleUntil("the time sheet's tabs") { "Summary" in host.composeTexts(screen.window.decorView) }
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.custom_main_frame) is TimeSheetFragment)
        assertTrue(host.composeTexts(screen.window.decorView).containsAll(listOf("Summary", "Related", "Activity")))
        assertEquals(1, host.server.requests.count { it.path.endsWith("/api/v3/page/timeSheet/${timeSheet.getLong("id")}") })
    }
}
