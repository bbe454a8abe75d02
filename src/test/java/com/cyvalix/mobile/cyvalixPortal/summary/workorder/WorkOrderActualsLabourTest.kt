package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.activities.SelectInventoryActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.adapters.WOActualsAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.WOActualsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules.ActualsLabourListFragment
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Job 41, actuals: on a work order's Actuals tab (shown only with the build's inventory switches, all off here, so the
 * test adds the tab's fragment to the summary as the tab adapter makes it), the Labor list's add offers Select Labour,
 * which lists the labourers by their craft; the one taken, Next and its form saved is booked on the server, and the
 * work order's Labor list, read again, shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class WorkOrderActualsLabourTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun labourSelectedOnTheLaborTabIsOnTheWorkOrderAndInItsList() {
        val summary = host.openWorkOrder(1L)

        val actuals = WOActualsFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, actuals).commitNow()
        val pager = actuals.requireView().findViewById<ViewPager2>(R.id.actuals_view_pager)
        host.idleUntil("the actuals' tabs") { pager.adapter != null }
        pager.currentItem = (pager.adapter as WOActualsAdapter).let { tabs -> (0 until tabs.itemCount).first { tabs.getScreenName(it) == "labour" } }
        val labour = { actuals.childFragmentManager.fragments.filterIsInstance<ActualsLabourListFragment>().firstOrNull()?.view }
        host.idleUntil("the Labor list's add") { labour()?.findViewById<View>(R.id.select_inventory_btn)?.isShown == true }
        labour()!!.findViewById<View>(R.id.select_inventory_btn).performClick()
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        host.idleUntil("Select Labour") { sheet()?.let { "Select Labour" in texts(it) } == true }
        rowOf(sheet()!!, "Select Labour").performClick()

        val select = host.follow(SelectInventoryActivity::class.java)
        host.idleUntil("the labourers") { rows(select.window.decorView).any { texts(it).containsAll(listOf("Alex Chen", "HVAC technician")) } }
        rowOf(select.window.decorView, "Alex Chen").performClick()
        host.idle()
        val earlier = host.rulesAsked()
        select.findViewById<View>(R.id.next).performClick()
        val form = host.follow(ModuleCreateActivity::class.java)
        host.idleUntil("the labour's form") { "Craft" in host.screenText() && host.formSettled(form, earlier) }
        form.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the labour to be sent") { form.isFinishing }
        assertEquals(2L, host.server.store.list("workorderLabour", Store.Query()).records.single().getJSONObject("labour").getLong("id"))

        shadowOf(select).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        host.idleUntil("the pick to close") { select.isFinishing }
        shadowOf(summary).receiveResult(select.intent, shadowOf(select).resultCode, null)
        host.idleUntil("the labour in the list") { rows(labour()!!).any { "Alex Chen" in texts(it) } }
    }
}
