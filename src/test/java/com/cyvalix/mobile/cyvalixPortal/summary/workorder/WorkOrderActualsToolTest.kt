package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkorderToolActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOItemsLaborFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOToolsFragment
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 41, actuals: on a work order's Items/labour tab (shown only with the build's inventory switches, all off here, so
 * the test adds the tab's fragment to the summary as the tab adapter makes it), the Tools list's add button opens
 * AddWorkorderToolActivity on a store room's tools; one taken and Done is on the work order on the server
 * (workorderTools), and the list, read again, shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class WorkOrderActualsToolTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aToolAddedOnTheToolsTabIsOnTheWorkOrderAndInItsList() {
        val summary = host.openWorkOrder(1L)

        val itemsLabour = WOItemsLaborFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, itemsLabour).commitNow()
        val tabs = itemsLabour.requireView().findViewById<TabLayout>(R.id.items_tab_layout)
        val toolsTab = { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == summary.getString(R.string.tools) } }
        host.idleUntil("the Tools tab") { toolsTab() != null }
        toolsTab()!!.select()
        val tools = { summary.supportFragmentManager.fragments.filterIsInstance<WOToolsFragment>().firstOrNull()?.view }
        host.idleUntil("the tools list") { tools() != null }
        tools()!!.findViewById<View>(R.id.add_cost_data).performClick()

        val add = host.follow(AddWorkorderToolActivity::class.java)
        host.idleUntil("the store room's tools") { rows(add.window.decorView).any { "Scissor lift" in texts(it) } }
        rows(add.window.decorView).first { "Scissor lift" in texts(it) }.findViewById<View>(R.id.addQ_tv).performClick()
        add.findViewById<View>(R.id.doneBtn).performClick()
        host.idleUntil("the tool to be sent") { add.isFinishing }
        val added = host.server.store.list("workorderTools", Store.Query()).records.single()
        assertEquals(listOf(1L, 1L, 1L), listOf(added.getJSONObject("workorder").getLong("id"), added.getJSONObject("tool").getLong("id"), added.getLong("quantity")))

        shadowOf(summary).receiveResult(add.intent, shadowOf(add).resultCode, null)
        host.idleUntil("the tool in the list") { rows(tools()!!).any { "Scissor lift" in texts(it) } }
    }
}
