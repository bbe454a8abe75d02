package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkorderLaborActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOItemsLaborFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOLaborFragment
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
 * the test adds the tab's fragment to the summary as the tab adapter makes it), the Labor list's add button opens
 * AddWorkorderLaborActivity on the labourers; the one taken and Done is booked on the work order on the server, and the
 * list, read again, shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class WorkOrderActualsLabourTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun labourAddedOnTheLabourTabIsOnTheWorkOrderAndInItsList() {
        val summary = host.openWorkOrder(1L)

        val itemsLabour = WOItemsLaborFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, itemsLabour).commitNow()
        val tabs = itemsLabour.requireView().findViewById<TabLayout>(R.id.items_tab_layout)
        val labourTab = { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == summary.getString(R.string.labors) } }
        host.idleUntil("the Labor tab") { labourTab() != null }
        labourTab()!!.select()
        val labour = { summary.supportFragmentManager.fragments.filterIsInstance<WOLaborFragment>().firstOrNull()?.view }
        host.idleUntil("the labour list") { labour() != null }
        labour()!!.findViewById<View>(R.id.add_cost_data).performClick()

        val add = host.follow(AddWorkorderLaborActivity::class.java)
        host.idleUntil("the labourers") { rows(add.window.decorView).any { "Sam Patel" in texts(it) } }
        rows(add.window.decorView).first { "Sam Patel" in texts(it) }.findViewById<View>(R.id.lbrSelBtn).performClick()
        add.findViewById<View>(R.id.doneBtn).performClick()
        host.idleUntil("the labour to be sent") { add.isFinishing }
        val added = host.server.store.list("workorderLabour", Store.Query()).records.single()
        assertEquals(listOf(1L, 1L), listOf(added.getJSONObject("workorder").getLong("id"), added.getJSONObject("labour").getLong("id")))

        shadowOf(summary).receiveResult(add.intent, shadowOf(add).resultCode, null)
        host.idleUntil("the labour in the list") { rows(labour()!!).any { "Sam Patel" in texts(it) } }
    }
}
