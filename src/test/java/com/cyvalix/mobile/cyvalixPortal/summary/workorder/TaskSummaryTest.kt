/*
 * Checks that a task's own page sends an entered number to the server. The test switches to the
 * maintenance app, opens work order 1 from the list, selects the Tasks tab and waits for its
 * single task group. It then starts TaskSummaryActivity directly, with task 2, the work order's
 * created time and the update permission. After waiting for the subject, the input and General
 * Information to render, it enters 229 with Done and polls the stub store until the task holds
 * that value. The helpers find a work order list that is fully loaded, a visible text and the row
 * around it.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.TaskSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A task's own page: a task row of a work order's Tasks tab opens TaskSummaryActivity only for the newer app
 * (an org of group "v2"; this org's group is empty), so the test starts it as that branch does, once the tab has
 * stored the work order's tasks. The page shows the task and, under General Information, its description; a number
 * entered in its input is the task's value on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class TaskSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTasksPageSendsItsValue() {
        // A global list, assigned before the app switch.
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val store = host.server.store
        val subject = store.get("workorder", 1)!!.getString("subject")
        host.idleUntil("the work order list") { workOrderList(main) != null }
        // Scrolls to the end so that lower rows are bound; shown() needs the subject's text on
        // screen.
        workOrderList(main)!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.idleUntil("the work order's row") { shown(main, subject) != null }
        // Clicks the row holding the text, not the text view itself.
        rowOf(shown(main, subject)!!).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)
        val tabs = summary.findViewById<TabLayout>(R.id.fwrdv_tab_layout)
        host.idleUntil("the summary's tabs") { tabs.tabCount > 1 }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == summary.getString(R.string.tasks) }.select()
        // Waits for a visible ExpandableListView with one group, meaning the tab has loaded the
        // work order's tasks.
        host.idleUntil("the work order's tasks") {
            (views(summary.window.decorView).firstOrNull { it is ExpandableListView && it.isShown } as ExpandableListView?)?.expandableListAdapter?.groupCount == 1
        }

        // optLong falls back to -1 when the work order has no createdTime.
        val page = host.start(
            TaskSummaryActivity::class.java,
            Intent(host.app, TaskSummaryActivity::class.java).putExtra(TaskSummaryActivity.TASK_ID, 2L)
                .putExtra(TaskSummaryActivity.TASK_WO_CREATED_TIME, store.get("workorder", 1)!!.optLong("createdTime", -1))
                .putExtra(TaskSummaryActivity.TASK_UPDATE_PERMISSION, true),
        )
        host.idleUntil("the task's page") {
            store.get("task", 2)!!.getString("subject") in texts(page.window.decorView) && page.findViewById<EditText>(R.id.etTaskInput) != null
        }
        host.idleUntil("the task's General Information") {
            // Called on every poll before the Compose texts are read, since the description is in
            // Compose content and not in view texts.
            host.frame(page)
            page.getString(R.string.general_information) in texts(page.window.decorView) &&
                host.composeTexts(page.window.decorView).containsAll(listOf("Description", store.get("task", 2)!!.getString("description")))
        }
        val input = page.findViewById<EditText>(R.id.etTaskInput)
        input.setText("229")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Checked on the stub store's task record, not on screen: the value must arrive at the
        // server.
        host.idleUntil("the value on the server") { store.get("task", 2)!!.optString("inputValue") == "229" }
    }

    /**
     * Matches only a TextView with exactly this text that is shown and has some visible area on
     * screen.
     */
    private fun shown(activity: Activity, text: String): View? = views(activity.window.decorView)
        .firstOrNull { it is TextView && it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(Rect()) }

    /**
     * Climbs to the RecyclerView's direct child. A view with no RecyclerView ancestor ends in a
     * ClassCastException, because the root's parent is not a View.
     */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    private fun workOrderList(main: Activity): RecyclerView? = views(main.window.decorView).firstOrNull {
        // Requires at least as many items as the stub's work order records, so a list that is
        // still loading or a shorter list does not match; a missing adapter counts as 0.
        it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) >= host.server.store.module("workorder")!!.records.size
    } as RecyclerView?
}
