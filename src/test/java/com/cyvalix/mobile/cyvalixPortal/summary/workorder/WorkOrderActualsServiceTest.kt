package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkorderServiceActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOServicesFragment
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 41, actuals: a work order's Services tab (shown only with the build's inventory switches and the CONTRACT licence, all
 * off here, so the test adds the tab's fragment to the summary as the tab adapter makes it): the list's add button opens
 * AddWorkorderServiceActivity on the services; the one taken and Done is on the work order on the server, and the list,
 * read again, shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class WorkOrderActualsServiceTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun serviceAddedOnTheServicesTabIsOnTheWorkOrderAndInItsList() {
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

        val services = WOServicesFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, services).commitNow()
        host.idleUntil("the services list") { services.cyvalixCostListView.recyclerViewAdapter != null }
        services.requireView().findViewById<View>(R.id.add_cost_data).performClick()

        val add = host.follow(AddWorkorderServiceActivity::class.java)
        host.idleUntil("the services") { rows(add.window.decorView).any { "Duct cleaning" in texts(it) } }
        rows(add.window.decorView).first { "Duct cleaning" in texts(it) }.findViewById<View>(R.id.lbrSelBtn).performClick()
        add.findViewById<View>(R.id.doneBtn).performClick()
        host.idleUntil("the service to be sent") { add.isFinishing }
        val added = host.server.store.list("workorderService", Store.Query()).records.single()
        assertEquals(listOf(1L, 1L), listOf(added.getJSONObject("workorder").getLong("id"), added.getJSONObject("service").getLong("id")))

        shadowOf(summary).receiveResult(add.intent, shadowOf(add).resultCode, null)
        host.idleUntil("the service in the list") { rows(services.requireView()).any { "Duct cleaning" in texts(it) } }
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    private fun rowOf(root: View, text: String): View {
        var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
