package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.activities.SelectInventoryActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkorderLaborActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOItemsLaborFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOLaborFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.adapters.WOActualsAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.WOActualsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules.ActualsLabourListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.CyvalixWOCostView
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Actuals: on a work order's Items/labour tab (shown only with the build's inventory switches, all off here, so
 * the test adds the tab's fragment to the summary as the tab adapter makes it), the Labor list's add button opens
 * AddWorkorderLaborActivity on the labourers; the one taken and Done is booked on the work order on the server, and the
 * list, read again, shows them. On the Actuals tab (put on the summary likewise), the Labor list's add offers Select Labour,
 * which lists the labourers by their craft; the one taken, Next and its form saved with the hours worked is booked on the
 * server, and the work order's Labor list, read again, shows them at their craft's rate an hour, the hours and the rate
 * times the hours, which the Actuals tab's cost total then adds.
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

        val actuals = WOActualsFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, actuals).commitNow()
        val pager = actuals.requireView().findViewById<ViewPager2>(R.id.actuals_view_pager)
        host.idleUntil("the actuals' tabs") { pager.adapter != null }
        val cost = actuals.requireView().findViewById<CyvalixWOCostView>(R.id.wo_actuals_cost_view)
        host.idleUntil("the actual cost") { cost.costList.isNotEmpty() }
        val before = cost.costList.sumOf { it.cost }
        // the tabs are built again once the task settings arrive: the pager turns back to its first page, and the list
        // that counts is the one the new tabs add, after the first tabs' one
        val actualsLabour = { actuals.childFragmentManager.fragments.filterIsInstance<ActualsLabourListFragment>().lastOrNull()?.view }
        host.idleUntil("the Labor list's add") {
            pager.currentItem = (pager.adapter as WOActualsAdapter).let { tabs -> (0 until tabs.itemCount).first { tabs.getScreenName(it) == "labour" } }
            actualsLabour()?.findViewById<View>(R.id.select_inventory_btn)?.isShown == true
        }
        actualsLabour()!!.findViewById<View>(R.id.select_inventory_btn).performClick()
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        host.idleUntil("Select Labour") { sheet()?.let { "Select Labour" in texts(it) } == true }
        rowOf(sheet()!!, "Select Labour").performClick()

        val select = host.follow(SelectInventoryActivity::class.java)
        host.idleUntil("the labourers") { rows(select.window.decorView).any { texts(it).containsAll(listOf("Alex Chen", "HVAC technician")) } }
        rowOf(select.window.decorView, "Alex Chen").performClick()
        host.idle()
        // Bound again, as a scroll does, the picked row stays checked.
        (rowOf(select.window.decorView, "Alex Chen").parent as RecyclerView).adapter!!.notifyDataSetChanged()
        host.idle()
        assertTrue(rowOf(select.window.decorView, "Alex Chen").findViewById<CheckBox>(R.id.cbLabel_single).isChecked)
        val earlier = host.rulesAsked()
        select.findViewById<View>(R.id.next).performClick()
        val form = host.follow(ModuleCreateActivity::class.java)
        host.idleUntil("the labour's form") { "Craft" in host.screenText() && host.formSettled(form, earlier) }
        val hours = 3L
        form.findViewById<EditText>(UiR.id.input_two_et).run { requestFocus(); setText("$hours"); clearFocus() }
        form.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the selected labour to be sent") { form.isFinishing }
        assertEquals(listOf(1L, 2L), host.server.store.list("workorderLabour", Store.Query()).records.map { it.getJSONObject("labour").getLong("id") }.sorted())

        shadowOf(select).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        host.idleUntil("the pick to close") { select.isFinishing }
        shadowOf(summary).receiveResult(select.intent, shadowOf(select).resultCode, null)
        host.idleUntil("the selected labour in the list") { rows(actualsLabour()!!).any { "Alex Chen" in texts(it) } }

        // Listed at the craft's rate an hour, for the hours entered, costed at their product; the work order's actual cost adds it.
        val rate = host.server.store.list("labourCraftSkill", Store.Query(perPage = 100)).records.first { it.getJSONObject("labour").getString("name") == "Alex Chen" }.getDouble("rate")
        val currency = CyvalixUtil.getInstance().orgCurrency
        val shown = listOf(summary.getString(R.string.cost_per_hr, currency, CyvalixListUtil.twoDecimalPrecision(rate)),
            DurationUtil.secondsToDuration(hours * 3600).durationDisplayType!!, summary.getString(R.string.cost_value, currency, CyvalixListUtil.twoDecimalPrecision(rate * hours)))
        host.idleUntil("the labour's rate, hours and total") { rows(actualsLabour()!!).any { texts(it).containsAll(listOf("Alex Chen") + shown) } }
        val total = summary.getString(R.string.cost_value, currency, CyvalixListUtil.twoDecimalPrecision(before + rate * hours))
        host.idleUntil("the actual cost with the labour") { cost.findViewById<TextView>(R.id.cost_value_tv).text.toString() == total }
    }
}
