package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.activities.SelectInventoryActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkorderToolActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOItemsLaborFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOToolsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.WOActualsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules.ActualsToolsListFragment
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
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Actuals: on a work order's Items/labour tab (shown only with the build's inventory switches, all off here, so
 * the test adds the tab's fragment to the summary as the tab adapter makes it), the Tools list's add button opens
 * AddWorkorderToolActivity on a store room's tools; one taken and Done is on the work order on the server
 * (workorderTools), and the list, read again, shows it. On the Actuals tab's Tools (its fragment put on the summary
 * likewise), the add opens the select screen on the site's tools; the tool picked, Next opens its form with its store
 * room, and the quantity saved is listed, costed at the tool's rate. The select screen shows what is left of the tool's
 * stock once the Tools tab's add has taken its quantity.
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
        val before = stock()
        rows(add.window.decorView).first { "Scissor lift" in texts(it) }.findViewById<View>(R.id.addQ_tv).performClick()
        // Its quantity field cleared and done pressed, the quantity taken stays.
        val quantity = { rows(add.window.decorView).first { "Scissor lift" in texts(it) }.findViewById<EditText>(R.id.number_tv) }
        host.idleUntil("the tool's quantity field") { quantity().isShown }
        quantity().run { setText(""); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        add.findViewById<View>(R.id.doneBtn).performClick()
        host.idleUntil("the tool to be sent") { add.isFinishing }
        val added = host.server.store.list("workorderTools", Store.Query()).records.single()
        assertEquals(listOf(1L, 1L, 1L), listOf(added.getJSONObject("workorder").getLong("id"), added.getJSONObject("tool").getLong("id"), added.getLong("quantity")))

        shadowOf(summary).receiveResult(add.intent, shadowOf(add).resultCode, null)
        host.idleUntil("the tool in the list") { rows(tools()!!).any { "Scissor lift" in texts(it) } }

        val actuals = WOActualsFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, actuals).commitNow()
        // The tab sets its pages up again once the work order's settings come (here at once, as they have come).
        host.idle()
        val pager = actuals.requireView().findViewById<ViewPager2>(R.id.actuals_view_pager)
        val list = { actuals.childFragmentManager.fragments.filterIsInstance<ActualsToolsListFragment>().firstOrNull { it.view?.isShown == true }?.view }
        host.idleUntil("the Actuals tab's Tools add") { pager.currentItem = 1; list()?.findViewById<View>(R.id.select_inventory_btn)?.isShown == true }
        list()!!.findViewById<View>(R.id.select_inventory_btn).performClick()
        val select = host.follow(SelectInventoryActivity::class.java)
        host.idleUntil("the site's tools") { rows(select.window.decorView).any { "Scissor lift" in texts(it) } }
        // What is left of the tool's stock (quantity and currentQuantity alike) after the one added on the Tools tab.
        assertEquals(before.map { it - added.getDouble("quantity") }, stock())
        assertTrue("Quantity: ${stock()[1].toLong()}" in texts(rowOf(select.window.decorView, "Scissor lift")))
        rowOf(select.window.decorView, "Scissor lift").performClick()
        val earlier = host.rulesAsked()
        select.findViewById<View>(R.id.next).performClick()
        val form = host.follow(ModuleCreateActivity::class.java)
        host.idleUntil("the tool's form") { "Tower Store" in host.screenText() && host.formSettled(form, earlier) }
        views(form.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("2") }
        form.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { form.isFinishing }
        shadowOf(select).receiveResult(form.intent, shadowOf(form).resultCode, null)
        host.idleUntil("the select screen to close") { select.isFinishing }
        shadowOf(summary).receiveResult(select.intent, shadowOf(select).resultCode, null)
        // Listed by its name, store room and quantity, at 60.00 a unit.
        val listed = listOf("Scissor lift", summary.getString(R.string.store_room_value, "Tower Store"), "Qty: 2.00")
        host.idleUntil("the tool on the Actuals tab, costed") { rows(list()!!).any { texts(it).containsAll(listed) && texts(it).any { text -> text.endsWith(" 120.00") } } }
    }

    /** The Scissor lift's stock: its quantity and currentQuantity. */
    private fun stock() = host.server.store.list("tool", Store.Query(perPage = Int.MAX_VALUE)).records
        .single { it.getString("name") == "Scissor lift" }.let { listOf(it.getDouble("quantity"), it.getDouble("currentQuantity")) }
}
