/*
 * Opens work order 1 from the maintenance home list, adds a task from the Tasks tab's menu, and
 * then presses Close all. The list is searched with a depth-first walk, find, over the view tree;
 * shownText, workOrderList, toolbarMenu and listedTasks are all built on it. The order matters:
 * the list must hold every work order before the test scrolls to the row, the tabs must exist
 * before Tasks is selected, and the add screen's result must reach the summary before the new task
 * is listed. The stub server's store is read directly to count and check the tasks whose
 * parentTicketId is 1.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.TaskAddActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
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
 * On a work order's Tasks tab, a task added from the menu joins the work order's tasks, and Close all closes
 * every one of them on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderAddTaskTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anAddedTaskShowsAndCloseAllClosesEveryTask() {
        // Sets the summary brief's app list before the app starts and is switched to
        // "maintenance".
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val store = host.server.store
        val subject = store.get("workorder", 1)!!.getString("subject")
        host.idleUntil("the work order list") { workOrderList(main) != null }
        // A RecyclerView only binds the rows near the screen, so the list is scrolled to its last
        // item to give a lower row a view.
        workOrderList(main)!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        // shownText takes only a visible TextView that is on screen, so a hidden copy of the
        // subject is not matched.
        host.idleUntil("the work order's row") { shownText(main, subject) != null }
        rowOf(shownText(main, subject)!!).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)
        val tabs = summary.findViewById<TabLayout>(R.id.fwrdv_tab_layout)
        // The tabs are added after the work order loads; more than one tab means they are ready to
        // search.
        host.idleUntil("the summary's tabs") { tabs.tabCount > 1 }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == summary.getString(R.string.tasks) }.select()
        host.idleUntil("the work order's tasks") { host.frame(summary); store.get("task", 1)!!.getString("subject") in host.screenText() }

        host.idleUntil("the add-task menu") { toolbarMenu(summary).findItem(R.id.wo_add_task)?.isVisible == true }
        // The item must already be visible for this click to reach the activity's menu handling.
        shadowOf(summary).clickMenuItem(R.id.wo_add_task)
        val add = host.follow(TaskAddActivity::class.java)
        add.findViewById<EditText>(R.id.taskNameTxt).setText("Label the new fittings")
        add.findViewById<View>(R.id.saveTaskbtn).performClick()
        host.idleUntil("the task added on the server") { add.isFinishing }
        // A fresh intent for TaskAddActivity matches the request the summary made, because intent
        // matching ignores extras. The add screen's result intent is passed along with its result
        // code.
        shadowOf(summary).receiveResult(Intent(summary, TaskAddActivity::class.java), shadowOf(add).resultCode, shadowOf(add).resultIntent)
        host.idleUntil("the added task in the list") { listedTasks(summary).any { it.subject == "Label the new fittings" } }
        // perPage 100 fetches the task list in one page; optLong returns 0 for a task with no
        // parent, so such tasks are left out.
        val ofWorkOrder = { store.list("task", Store.Query(perPage = 100)).records.filter { it.optLong("parentTicketId") == 1L } }
        // The count of 3 includes the task just added.
        assertEquals(3, ofWorkOrder().size)

        summary.findViewById<View>(R.id.btn_close_all_task).performClick()
        host.idleUntil("every task closed on the server") { ofWorkOrder().all { it.optJSONObject("status")?.optString("type") == "CLOSED" } }
        // Task 3 cannot belong to work order 1, since all of that work order's tasks are CLOSED by
        // now. So this checks that Close all leaves other work orders' tasks alone.
        assertEquals("OPEN", store.get("task", 3)!!.optJSONObject("status")?.optString("type"))
    }

    private fun shownText(main: Activity, text: String) =
        find(main.window.decorView) { it is TextView && it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(Rect()) }

    // The added task may sit below the screen, so the list's adapter is read rather than the shown text.
    private fun listedTasks(activity: Activity): List<Tasks> {
        val adapter = (find(activity.window.decorView) { it is ExpandableListView } as ExpandableListView).expandableListAdapter
        // Flattens each group's children in group order; every child must be a Tasks object, or
        // the cast throws.
        return (0 until adapter.groupCount).flatMap { g -> (0 until adapter.getChildrenCount(g)).map { adapter.getChild(g, it) as Tasks } }
    }

    /**
     * Uses the first Toolbar in the tree; the cast throws if there is none.
     */
    private fun toolbarMenu(activity: Activity) = (find(activity.window.decorView) { it is Toolbar } as Toolbar).menu

    /**
     * Climbs the parent chain to the view directly inside a RecyclerView; the given view must sit
     * inside one, or the cast fails at the root.
     */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    private fun workOrderList(main: Activity): RecyclerView? = find(main.window.decorView) {
        // The list counts as loaded only when its adapter holds at least as many items as the
        // store has work orders; for example, 4 records need 4 or more items.
        it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) >= host.server.store.module("workorder")!!.records.size
    } as RecyclerView?

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        // A parent is tested before its children, so the outermost match wins.
        test(view) -> view
        // Children are searched in index order, and the first one to yield a match stops the
        // search.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }
}
