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
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedToolsListFragment
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Job 41, plans: a work order's Plans tab (which the summary shows only when the build's inventory switches are on: all
 * off here, so the test adds the tab's fragment to the summary as the tab adapter makes it) lists its planned items.
 * Items' add picks an item type, whose form takes the store room picked and a quantity, and Tools' add a tool type,
 * given no store room (the one stocking it); each is listed on its tab with its store room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderPlansTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun thePlansTabListsTheWorkOrdersPlannedItemsAndAddsAnItemAndATool() {
        val summary = host.openWorkOrder(1L)

        val plans = WOPlansFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, plans).commitNow()
        host.idleUntil("the planned items") { plans.view?.let { view -> rows(view).any { "LED panel 600x600" in texts(it) } } == true }
        val items = plans.childFragmentManager.fragments.filterIsInstance<PlannedItemsListFragment>().single()
        assertEquals(1, rows(items.requireView()).size)

        addPlan(summary, items.requireView(), "Ballast", "Tower Store")
        host.idleUntil("the planned item") { rows(items.requireView()).any { texts(it).containsAll(listOf("Ballast", "Storeroom: Tower Store")) } }

        plans.requireView().findViewById<ViewPager2>(R.id.plans_view_pager).currentItem = 1
        val tools = plans.childFragmentManager.fragments.filterIsInstance<PlannedToolsListFragment>().single()
        host.idleUntil("the planned tools") { tools.requireView().findViewById<View>(R.id.select_inventory_btn).isShown }
        addPlan(summary, tools.requireView(), "Scissor lift", null)
        host.idleUntil("the planned tool") { rows(tools.requireView()).any { texts(it).containsAll(listOf("Scissor lift", "Storeroom: Tower Store")) } }
    }

    /** From a plans list, [type] picked and Next, its form given [storeRoom] (when one) and a quantity of 2, saved. */
    private fun addPlan(summary: WOSummaryActivity, list: View, type: String, storeRoom: String?) {
        list.findViewById<View>(R.id.select_inventory_btn).performClick()
        val select = host.follow(SelectInventoryActivity::class.java)
        host.idleUntil("the $type to pick") { rows(select.window.decorView).any { type in texts(it) } }
        rowOf(select.window.decorView, type).performClick()
        host.idle()
        val earlier = host.rulesAsked()
        select.findViewById<View>(R.id.next).performClick()
        val form = host.follow(ModuleCreateActivity::class.java)
        val fields = form.findViewById<View>(UiR.id.base_form_view)
        host.idleUntil("the plan's form") { "Quantity" in host.screenText() && host.formSettled(form, earlier) }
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
        views(fields).filterIsInstance<EditText>().first().run { requestFocus(); setText("2") }
        form.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the plan to be saved") { form.isFinishing }
        shadowOf(select).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        host.idleUntil("the pick to close") { select.isFinishing }
        shadowOf(summary).receiveResult(select.intent, shadowOf(select).resultCode, null)
    }
}
