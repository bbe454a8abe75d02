package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkorderServiceActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOServicesFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.WOActualsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules.ActualsServiceListFragment
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Actuals: a work order's Services tab (shown only with the build's inventory switches and the CONTRACT licence, all
 * off here, so the test adds the tab's fragment to the summary as the tab adapter makes it): the list's add button opens
 * AddWorkorderServiceActivity on the services; the one taken and Done is on the work order on the server, and the list,
 * read again, shows it. On the Actuals tab (its fragment put on the summary likewise), the Services list names it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class WorkOrderActualsServiceTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun serviceAddedOnTheServicesTabIsOnTheWorkOrderAndInItsList() {
        val summary = host.openWorkOrder(1L)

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

        val actuals = WOActualsFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, actuals).commitNow()
        host.idle()
        val pager = actuals.requireView().findViewById<ViewPager2>(R.id.actuals_view_pager)
        val list = { actuals.childFragmentManager.fragments.filterIsInstance<ActualsServiceListFragment>().firstOrNull { it.view?.isShown == true }?.view }
        // Items, Tools, Services: the row is named by the service, not the layout's "Primary field".
        host.idleUntil("the service on the Actuals tab, by name") { pager.currentItem = 2; list()?.let(::rows).orEmpty().any { "Duct cleaning" in texts(it) } }
    }
}
