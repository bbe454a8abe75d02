package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostStatusView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOItemsLaborFragment
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Costs, as far as the program reaches them: a work order opened from home's list shows its cost on the overview's
 * cost card, in the org's currency, and on its task card how many of its tasks are closed. (Its items, tools, labour, plans and actuals tabs show only when BuildConfigUtil's
 * inventory switches are on; they are off in this build.) The Items/labour tab's cost card (its fragment put on the
 * summary, as the tab adapter makes it) gives the items' row, named as the app names its own, the quantity of the work
 * order's items and their cost in cents (an actual of 9 at 23.80 costs 214.20).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderCostCardTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theOverviewShowsTheWorkOrdersCost() {
        host.server.store.update("task", 2, JSONObject().put("statusNew", 2).put("status", JSONObject().put("type", "CLOSED")))
        host.server.store.create("workorderItem", JSONObject().put("workorder", JSONObject().put("id", 1)).put("item", JSONObject().put("id", 2)).put("quantity", 2))
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val workOrder = host.server.store.get("workorder", 1)!!
        val subject = workOrder.getString("subject")
        host.idleUntil("the work order list") { workOrderList(main) != null }
        workOrderList(main)!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.idleUntil("the work order's row") { shownText(main, subject) != null }
        rowOf(shownText(main, subject)!!).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)

        host.idleUntil("the cost card") { summary.findViewById<TextView>(R.id.cost_tv)?.text?.contains("42.5") == true }
        assertEquals(summary.getString(R.string.cost_value, "£", "42.50"), summary.findViewById<TextView>(R.id.cost_tv).text.toString())

        val tasks = host.server.store.list("task", Store.Query(perPage = 100)).records.filter { it.optLong("parentTicketId") == 1L }
        val closed = tasks.count { it.optInt("statusNew") == 2 }
        assertEquals("$closed ${summary.getString(R.string.of)} ${tasks.size} ${summary.getString(R.string.task)}",
            summary.findViewById<View>(R.id.fotaskv).findViewById<TextView>(R.id.msg_tv).text.toString())

        host.server.store.update("item", 2, JSONObject().put("cost", 23.8))
        val auth = host.server.requests.last { it.header("Authorization") != null }.header("Authorization")!!
        val actual = JSONObject().put("parentId", 1).put("item", JSONObject().put("id", 2)).put("quantity", 9)
        val made = host.server.respond("POST", "/api/v3/modules/workorderItem", null, mapOf("authorization" to auth), JSONObject().put("data", actual).toString())
        assertEquals(214.2, JSONObject(made.body).getJSONObject("data").getJSONObject("workorderItem").getDouble("totalCost"), 0.0)
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, WOItemsLaborFragment.newInstance()).commitNow()
        val quantity = host.server.store.list("workorderItem", Store.Query(perPage = 100)).records
            .filter { Store.idOf(it.opt("workorder")) == "1" }.sumOf { it.getInt("quantity") }
        val card = { views(summary.window.decorView).filterIsInstance<CyvalixCostStatusView>().firstOrNull() }
        host.idleUntil("the items' quantity on the cost card") { card()?.let { rows(it).any { row -> texts(row).containsAll(listOf(summary.getString(R.string.items), "$quantity Qty")) } } == true }
        assertEquals(42.5 + 214.2, card()!!.costsList!!.first { it.costType == 1 }.cost!!, 0.0)
    }

    private fun shownText(main: android.app.Activity, text: String) =
        views(main.window.decorView).firstOrNull { it is TextView && it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(Rect()) }

    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    private fun workOrderList(main: android.app.Activity): RecyclerView? = views(main.window.decorView).firstOrNull {
        it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) >= host.server.store.module("workorder")!!.records.size
    } as RecyclerView?
}
