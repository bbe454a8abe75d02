package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkOrderItemActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOItemsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOItemsLaborFragment
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 41, actuals: a work order's Items/labour tab (which the summary shows only when the build's inventory switches are
 * on: all off here, so the test adds the tab's fragment to the summary as the tab adapter makes it) lists the items the
 * work order used; its add button opens AddWorkOrderItemActivity on a store room's items, one taken and Done sends it to
 * the work order on the server, and the list, read again, shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class WorkOrderActualsItemTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anItemAddedOnTheItemsTabIsOnTheWorkOrderAndInItsList() {
        val summary = host.openWorkOrder(1L)

        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, WOItemsLaborFragment.newInstance()).commitNow()
        val items = { summary.supportFragmentManager.fragments.filterIsInstance<WOItemsFragment>().firstOrNull()?.view }
        host.idleUntil("the work order's items") { items()?.let { view -> rows(view).any { "LED panel 600x600" in texts(it) } } == true }
        items()!!.findViewById<View>(R.id.add_cost_data).performClick()

        val add = host.follow(AddWorkOrderItemActivity::class.java)
        host.idleUntil("the store room's items") { rows(add.window.decorView).any { "Emergency driver" in texts(it) } }
        rows(add.window.decorView).first { "Emergency driver" in texts(it) }.findViewById<View>(R.id.addQ_tv).performClick()
        add.findViewById<View>(R.id.doneBtn).performClick()
        host.idleUntil("the item to be sent") { add.isFinishing }
        val added = host.server.store.list("workorderItem", Store.Query()).records.first()
        assertEquals(listOf(1L, 2L, 1L), listOf(added.getJSONObject("workorder").getLong("id"), added.getJSONObject("item").getLong("id"), added.getLong("quantity")))

        shadowOf(summary).receiveResult(add.intent, shadowOf(add).resultCode, null)
        host.idleUntil("the added item in the list") { rows(items()!!).any { "Emergency driver" in texts(it) } }
    }
}
