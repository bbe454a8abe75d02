/*
 * Drives a work order's summary from home's list through AppHost: the test picks the maintenance
 * app, scrolls the work order list to work order 1, opens its WOSummaryActivity, switches to the
 * Tasks tab and taps task 1's status icon three times. After each tap it waits on the task record
 * in host.server.store, then checks the Summary tab's task card on screen. The private helpers
 * rowOf, rowOfTask and workOrderList search the view tree returned by views to reach the clickable
 * list row, the row holding task_status_icon and the loaded work order list. Every wait goes
 * through host.idleUntil, and stop runs after the test.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A work order opened from home's list shows its tasks under the Tasks tab, by section; tapping a task's
 * status closes it on the server, and the Summary tab's task card then counts it closed; tapped again it opens, and again it closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderTasksTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theTasksTabListsTheWorkOrdersTasksAndClosesOne() {
        // Assigned before switchApp and startSignedIn run, so any code they reach reads this list.
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val store = host.server.store
        // The row is found by the subject held in the store, so the test follows whatever work
        // order 1 holds there.
        val subject = store.get("workorder", 1)!!.getString("subject")
        // Work order 1 is the list's last row: the list is scrolled to it.
        host.idleUntil("the work order list") { workOrderList(main) != null }
        // scrollToPosition(itemCount - 1) brings the last row into view; with 5 items it scrolls
        // to index 4, so the row's TextView can pass the visibility checks below.
        workOrderList(main)!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        // A match needs equal text, isShown and a visible global rect, so only a row laid out on
        // screen counts; the next line repeats the same search to pick it.
        host.idleUntil("the work order's row") { views(main.window.decorView).firstOrNull { it is TextView && it.text.toString() == subject && it.isShown && it.getGlobalVisibleRect(Rect()) } != null }
        // rowOf climbs from the TextView to the RecyclerView's direct child, and that row view
        // takes the click.
        rowOf(views(main.window.decorView).firstOrNull { it is TextView && it.text.toString() == subject && it.isShown && it.getGlobalVisibleRect(Rect()) }!!).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)

        val tabs = summary.findViewById<TabLayout>(R.id.fwrdv_tab_layout)
        // tabCount > 1 waits until tabs after the first have been added.
        host.idleUntil("the summary's tabs") { tabs.tabCount > 1 }
        // The Tasks tab is matched by its text against R.string.tasks, not by index; first throws
        // if no tab has that text.
        val tasksTab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == summary.getString(R.string.tasks) }
        tasksTab.select()
        val task = store.get("task", 1)!!
        host.idleUntil("the work order's tasks") {
            // Both task 1's subject and section 1's name must appear in host.screenText before the
            // rows are used.
            task.getString("subject") in host.screenText() && store.get("taskSection", 1)!!.getString("name") in host.screenText()
        }
        // Task 3's subject must be absent even though task 1 is shown.
        assertTrue(store.get("task", 3)!!.getString("subject") !in host.screenText())

        // rowOfTask climbs parents until a view contains task_status_icon, so the click below
        // lands on this task's own icon.
        val row = rowOfTask(views(summary.window.decorView).firstOrNull { it is TextView && it.text.toString() == task.getString("subject") && it.isShown }!!)
        row.findViewById<View>(R.id.task_status_icon).performClick()
        // optJSONObject and optString give null while status is missing, so the wait keeps polling
        // instead of throwing.
        host.idleUntil("the task closed on the server") { store.get("task", 1)!!.optJSONObject("status")?.optString("type") == "CLOSED" }
        assertEquals(2, store.get("task", 1)!!.optInt("statusNew"))
        // Task 2 stays OPEN, so the tap changed only the tapped task.
        assertEquals("OPEN", store.get("task", 2)!!.optJSONObject("status")?.optString("type"))
        // Shown closed, the task tapped again opens on the server; shown open, a tap closes it again.
        fun taskRow() = rowOfTask(views(summary.window.decorView).first { it is TextView && it.text.toString() == task.getString("subject") && it.isShown })
        // Each pass waits for the opposite state on screen, read from et_input being enabled, and
        // then taps. Pass "OPEN" waits for et_input disabled (shown closed) and expects OPEN. Pass
        // "CLOSED" waits for it enabled (shown open) and expects CLOSED. taskRow finds the row
        // again each time.
        for (type in listOf("OPEN", "CLOSED")) {
            host.idleUntil("the task shown ${if (type == "OPEN") "closed" else "open"}") { taskRow().findViewById<View>(R.id.et_input).isEnabled == (type == "CLOSED") }
            taskRow().findViewById<View>(R.id.task_status_icon).performClick()
            host.idleUntil("the task $type on the server") { store.get("task", 1)!!.optJSONObject("status")?.optString("type") == type }
        }

        // Back on the Summary tab, the task card follows the closed task.
        val card = summary.findViewById<View>(R.id.fotaskv)
        // Tab 0 is taken as the Summary tab.
        tabs.getTabAt(0)!!.select()
        host.idleUntil("the task card's count") {
            // After CLOSED, OPEN and CLOSED, task 1 ends closed and task 2 open, so the card reads
            // 1 of 2.
            card.findViewById<TextView>(R.id.msg_tv).text.toString() == "1 ${summary.getString(R.string.of)} 2 ${summary.getString(R.string.task)}"
        }
        // One closed out of two gives 50%.
        assertEquals("50%", card.findViewById<TextView>(R.id.percentage_tv).text.toString())
    }

    /**
     * Returns the ancestor whose parent is a RecyclerView; the cast to View throws if the root is
     * reached first.
     */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    /**
     * Picks the first shown RecyclerView whose item count is at least the store's workorder record
     * count, so with 3 records a list of 2 items is skipped; null makes idleUntil keep waiting.
     */
    private fun workOrderList(main: android.app.Activity): RecyclerView? = views(main.window.decorView).firstOrNull {
        it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) >= host.server.store.module("workorder")!!.records.size
    } as RecyclerView?

    private fun rowOfTask(view: View): View = if (view.findViewById<View>(R.id.task_status_icon) != null) view else rowOfTask(view.parent as View)
}
