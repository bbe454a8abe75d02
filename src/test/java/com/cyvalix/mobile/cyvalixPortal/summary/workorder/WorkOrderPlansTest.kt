package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.WOPlansFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedItemsListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedLabourListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedServiceListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedToolsListFragment
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Plans: a work order's Plans tab (which the summary shows only when the build's inventory switches are on: all
 * off here, so the test adds the tab's fragment to the summary as the tab adapter makes it) lists its planned items.
 * Items' add picks an item type, whose form takes the store room picked and a quantity, Tools' add a tool type,
 * given no store room (the one stocking it), Services' add a service, and Labor's add a craft (Select Craft), whose form
 * takes the hours besides; each is listed on its tab with its store room (items and tools), priced from its type (the item
 * type's last purchased price, the tool type's rate, the service's buying price, the craft's rate an hour) and totalled (a
 * labour plan's for its hours too), and the cost card counts each in its total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderPlansTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun thePlansTabListsTheWorkOrdersPlannedItemsAndAddsAnItemAToolAServiceAndLabour() {
        val summary = host.openWorkOrder(1L)

        val plans = WOPlansFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, plans).commitNow()
        host.idleUntil("the planned items") { plans.view?.let { view -> rows(view).any { "LED panel 600x600" in texts(it) } } == true }
        val items = plans.childFragmentManager.fragments.filterIsInstance<PlannedItemsListFragment>().single()
        assertEquals(1, rows(items.requireView()).size)

        addPlan(summary, items.requireView(), "Ballast", "Tower Store")
        val item = price("itemTypes", "Ballast", "lastPurchasedPrice")
        val itemShown = listOf("Ballast", "Storeroom: Tower Store", summary.getString(R.string.cost_per_unit, "£", amount(item)), money(summary, item * 2))
        host.idleUntil("the planned item, priced") { rows(items.requireView()).any { texts(it).containsAll(itemShown) } }

        plans.requireView().findViewById<ViewPager2>(R.id.plans_view_pager).currentItem = 1
        val tools = plans.childFragmentManager.fragments.filterIsInstance<PlannedToolsListFragment>().single()
        host.idleUntil("the planned tools") { tools.requireView().findViewById<View>(R.id.select_inventory_btn).isShown }
        addPlan(summary, tools.requireView(), "Scissor lift", null)
        val tool = price("toolTypes", "Scissor lift", "rate")
        val toolShown = listOf("Scissor lift", "Storeroom: Tower Store", summary.getString(R.string.cost_per_hr, "£", amount(tool)), money(summary, tool * 2))
        host.idleUntil("the planned tool, priced") { rows(tools.requireView()).any { texts(it).containsAll(toolShown) } }

        plans.requireView().findViewById<ViewPager2>(R.id.plans_view_pager).currentItem = 2
        val services = plans.childFragmentManager.fragments.filterIsInstance<PlannedServiceListFragment>().single()
        host.idleUntil("the planned services") { services.requireView().findViewById<View>(R.id.select_inventory_btn).isShown }
        addPlan(summary, services.requireView(), "Duct cleaning", null)
        val service = price("service", "Duct cleaning", "buyingPrice")
        val serviceShown = listOf("Duct cleaning", summary.getString(R.string.cost_per_hr, "£", amount(service)), money(summary, service * 2))
        host.idleUntil("the planned service, priced") { rows(services.requireView()).any { texts(it).containsAll(serviceShown) } }

        plans.requireView().findViewById<ViewPager2>(R.id.plans_view_pager).currentItem = 3
        val labour = plans.childFragmentManager.fragments.filterIsInstance<PlannedLabourListFragment>().single()
        host.idleUntil("the planned labour") { labour.requireView().findViewById<View>(R.id.select_inventory_btn).isShown }
        addPlan(summary, labour.requireView(), "HVAC technician", null, hours = 3)
        val craft = price("crafts", "HVAC technician", "rate")
        val labourShown = listOf("HVAC technician", summary.getString(R.string.cost_per_hr, "£", amount(craft)), money(summary, craft * 3 * 2))
        host.idleUntil("the planned labour, priced") { rows(labour.requireView()).any { texts(it).containsAll(labourShown) } }

        // The cost card totals the seed's plans and those added, and lists the services' (items' and tools' rows need the
        // org's INVENTORY licence, which the seed does not give).
        val seed = listOf("workOrderPlannedItems", "workorderLabourPlan").sumOf { host.server.store.get(it, 1)!!.getDouble("totalCost") }
        val total = money(summary, seed + (item + tool + service) * 2 + craft * 3 * 2)
        host.idleUntil("the cost card's total") { plans.woCostView.findViewById<TextView>(R.id.cost_value_tv).text.toString() == total }
        plans.woCostView.findViewById<View>(R.id.expand_rl).performClick()
        val serviceCost = listOf(summary.getString(R.string.services), money(summary, service * 2))
        host.idleUntil("the cost card's services") { rows(plans.woCostView).any { texts(it).containsAll(serviceCost) } }
    }

    /** The price a unit ([field]) of the [module] record named [name]. */
    private fun price(module: String, name: String, field: String) =
        host.server.store.list(module, Store.Query(perPage = 100)).records.first { it.optString("name") == name }.getDouble(field)

    private fun amount(value: Double) = CyvalixListUtil.twoDecimalPrecision(value)

    private fun money(summary: WOSummaryActivity, value: Double) = summary.getString(R.string.cost_value, "£", amount(value))

    /** From a plans list, [type] picked and Next, its form given [storeRoom] and [hours] (when given) and a quantity of 2, saved. */
    private fun addPlan(summary: WOSummaryActivity, list: View, type: String, storeRoom: String?, hours: Int? = null) {
        list.findViewById<View>(R.id.select_inventory_btn).performClick()
        val select = host.follow(SelectInventoryActivity::class.java)
        host.idleUntil("the $type to pick") { rows(select.window.decorView).any { type in texts(it) } }
        rowOf(select.window.decorView, type).performClick()
        host.idle()
        val earlier = host.rulesAsked()
        select.findViewById<View>(R.id.next).performClick()
        val form = host.follow(ModuleCreateActivity::class.java)
        val fields = form.findViewById<View>(UiR.id.base_form_view)
        host.idleUntil("the plan's form") { texts(fields).any { "Quantity" in it } && host.formSettled(form, earlier) }
        if (storeRoom != null) {
            views(fields).first { it.id == UiR.id.lookup_base_label && "Storeroom" in (it as TextView).text }
                .let { (it.parent as View).findViewById<View>(UiR.id.lookup_base_tv) }.performClick()
            val lookup = host.follow(LookUpActivity::class.java)
            host.idleUntil("the store rooms") { host.screenText().contains(storeRoom) }
            rowOf(lookup.findViewById(UiR.id.rv_lookUp), storeRoom).performClick()
            lookup.findViewById<View>(UiR.id.site_ok_btn).performClick()
            shadowOf(form).receiveResult(lookup.intent, shadowOf(lookup).resultCode, shadowOf(lookup).resultIntent)
            host.idleUntil("the picked store room") { storeRoom in texts(fields) }
        }
        if (hours != null) form.findViewById<EditText>(UiR.id.input_two_et).run { requestFocus(); setText("$hours"); clearFocus() }
        views(fields).filterIsInstance<EditText>().last().run { requestFocus(); setText("2") }
        form.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the plan to be saved") { form.isFinishing }
        shadowOf(select).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        host.idleUntil("the pick to close") { select.isFinishing }
        shadowOf(summary).receiveResult(select.intent, shadowOf(select).resultCode, null)
    }
}
