package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.webkit.WebView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOTelemetryDataFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Telemetry: a work order's Telemetry Data tab (which the summary shows only for a work order raised from a
 * flagged alarm and when the build's telemetry switch is on: off here, so the test adds the tab's fragment to the
 * summary as the tab adapter makes it) loads the alarm report of the day the work order was created, in the org's zone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderTelemetryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theTelemetryTabLoadsTheReportOfTheDayTheWorkOrderWasCreated() {
        val summary = host.openWorkOrder(1L)

        val telemetry = WOTelemetryDataFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, telemetry).commitNow()
        val report = { telemetry.view?.let { views(it).filterIsInstance<WebView>().firstNotNullOfOrNull { web -> shadowOf(web).lastLoadedUrl } } }
        host.idleUntil("the telemetry report") { report() != null }
        // Created 2026-01-01 00:00 UTC: in Europe/London that day runs from the same instant for 24 hours.
        assertTrue(report(), report()!!.contains("workorder%2F1%2Fpreview") && report()!!.contains("startTime%3D1767225600000%26endTime%3D1767311999999"))
    }
}
