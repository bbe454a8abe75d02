package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOTelemetryDataFragment
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 7, telemetry: a work order's Telemetry Data tab (which the summary shows only for a work order raised from a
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
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val records = host.server.store.list("workorder", Store.Query(view = "all")).records
        host.idleUntil("the work order list") { records.first().getString("subject") in texts(main.window.decorView) }
        (rowOf(main.window.decorView, records.first().getString("subject")).parent as RecyclerView)
            .scrollToPosition(records.indexOfFirst { it.getLong("id") == 1L })
        val subject = host.server.store.get("workorder", 1)!!.getString("subject")
        host.idleUntil("the work order in the list") { subject in texts(main.window.decorView) }
        rowOf(main.window.decorView, subject).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)

        val telemetry = WOTelemetryDataFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, telemetry).commitNow()
        val report = { telemetry.view?.let { views(it).filterIsInstance<WebView>().firstNotNullOfOrNull { web -> shadowOf(web).lastLoadedUrl } } }
        host.idleUntil("the telemetry report") { report() != null }
        // Created 2026-01-01 00:00 UTC: in Europe/London that day runs from the same instant for 24 hours.
        assertTrue(report(), report()!!.contains("workorder%2F1%2Fpreview") && report()!!.contains("startTime%3D1767225600000%26endTime%3D1767311999999"))
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    private fun rowOf(root: View, text: String): View {
        var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
