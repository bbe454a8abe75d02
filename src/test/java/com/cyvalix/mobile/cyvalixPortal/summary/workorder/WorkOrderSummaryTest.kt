package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOOverViewFragment
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In the maintenance app (the app named by the start's appLinkName, as a notification's tap names it), a work
 * order tapped in home's work-order list opens its summary: its subject, the Summary tab first, the overview shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aWorkOrderTappedInTheListOpensItsSummary() {
        // Work orders open as work requests while the app list holds "service" (ModuleFragmentFactory); the program
        // that hosts this code reassigns the list for a work-order app, as its comment says.
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val record = host.server.store.list("workorder", Store.Query(view = "all")).records.first()
        val subject = record.getString("subject")
        host.idleUntil("the work order list") { subject in host.screenText() }

        rowOf(views(main.window.decorView).firstOrNull { it is TextView && it.text.toString() == subject && it.isShown && it.getGlobalVisibleRect(Rect()) }!!).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)

        val tabs = summary.findViewById<TabLayout>(R.id.fwrdv_tab_layout)
        host.idleUntil("the summary's title and tabs") {
            summary.findViewById<TextView>(R.id.fwrdvTitle).text.toString() == subject && tabs.tabCount > 0
        }
        assertEquals(summary.getString(R.string.summary), tabs.getTabAt(0)!!.text.toString())
        host.idleUntil("the overview") { summary.supportFragmentManager.fragments.any { it is WOOverViewFragment && it.isResumed } }
        assertTrue(host.server.requests.any { it.path.contains("workorder") && it.path.endsWith("/${record.getLong("id")}") })
    }

    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)
}
