/*
 * Drives the maintenance app from home's work-order list into work order 1's summary and on to its
 * Tasks tab, then works on task 2 there. The test sets the task's input and waits for the value in
 * the stub server's store. It then answers the picture dialog's chooser with a real PNG file and
 * checks the last attachment upload's multipart body. Its helpers walk the decor view for shown
 * text, lists and rows. rowOf climbs from a text view to its RecyclerView row, and rowOfTask
 * climbs to the view holding the task's status icon.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A task's input and its files: on a work order's Tasks tab, a number typed into a task's input and sent with
 * Done is the task's value on the server; the task's picture icon opens its before/after pictures, and a picture
 * picked for "before" (the host hands back the picked file, as the picker would) is uploaded as the task's attachment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderTaskInputTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTasksValueAndPictureReachTheServer() {
        // Assigned before sign-in and the app switch, so the screens opened afterwards see the
        // maintenance list.
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val store = host.server.store
        val subject = store.get("workorder", 1)!!.getString("subject")
        host.idleUntil("the work order list") { workOrderList(main) != null }
        // The list is scrolled to its end, and the row is then looked for there; shown() only
        // matches text with a visible rectangle on screen.
        workOrderList(main)!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.idleUntil("the work order's row") { shown(main, subject) != null }
        // rowOf climbs from the subject's text view to the RecyclerView's direct child, the row
        // that takes the click.
        rowOf(shown(main, subject)!!).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)
        val tabs = summary.findViewById<TabLayout>(R.id.fwrdv_tab_layout)
        // More than one tab means tabs beyond Summary have been added, so the Tasks tab can be
        // looked up by its label.
        host.idleUntil("the summary's tabs") { tabs.tabCount > 1 }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == summary.getString(R.string.tasks) }.select()
        val task = store.get("task", 2)!!.getString("subject")
        // The check is null while no shown ExpandableListView or adapter exists, and passes once
        // the adapter reports exactly one section.
        host.idleUntil("the work order's tasks") { taskList(summary)?.expandableListAdapter?.groupCount == 1 }
        // The number task, second in its section, may sit below the screen: the list is scrolled to it.
        taskList(summary)!!.setSelectedChild(0, 1, true)
        // host.frame runs on every try before the check, because shown() needs the scrolled row
        // laid out with a visible rectangle.
        host.idleUntil("the number task") { host.frame(summary); shown(summary, task) != null }

        // The walk starts at the task's subject and goes up to the row holding task_status_icon,
        // so the input found belongs to that task.
        val input = rowOfTask(shown(summary, task)!!).findViewById<EditText>(R.id.et_input)
        input.setText("231.5")
        // IME_ACTION_DONE stands in for the keyboard's Done key; the store then holds the value as
        // the text "231.5".
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.idleUntil("the value on the server") { store.get("task", 2)!!.optString("inputValue") == "231.5" }

        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        rowOfTask(shown(summary, task)!!).findViewById<View>(R.id.task_list_pictue).performClick()
        host.idleUntil("the task's pictures") {
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.beforeProgress)?.visibility == View.GONE
        }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.beforeLayout).performClick()
        host.idle()
        // generateSequence keeps taking started-for-result intents, skipping any that are not the
        // chooser; the sequence ends at null, so first() throws if no chooser was started.
        val chooser = generateSequence { shadowOf(summary).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_CHOOSER }
        // An 8x8 PNG is written into the cache so the returned Uri names a real file that can be
        // decoded.
        val picked = File(host.app.cacheDir, "panel-before.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(summary).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        host.idleUntil("the picked picture") { dialog.findViewById<View>(R.id.beforeCameraIcon).visibility != View.VISIBLE }
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        host.idleUntil("the picture uploaded") { !dialog.isShowing }
        // last() takes the newest POST to the attachments path, so an earlier upload cannot
        // satisfy the check; it throws if none was made.
        val upload = host.server.requests.last { it.method == "POST" && it.path.endsWith("/api/v3/attachments") }
        assertTrue(upload.body.contains("taskattachments") && upload.body.contains("panel-before.png"))
        // The regex finds the recordId part's header and skips lazily to the first blank line
        // (CRLF CRLF) ending the headers. It then captures the digits of the value, so a part
        // carrying 2 yields "2", task 2's id.
        assertEquals("2", Regex("name=\"recordId\"[\\s\\S]*?\r\n\r\n(\\d+)").find(upload.body)?.groupValues?.get(1))
    }

    /**
     * getGlobalVisibleRect returns false when the view is fully clipped, so only on-screen text
     * matches; the result is null when nothing does.
     */
    private fun shown(activity: Activity, text: String): View? = views(activity.window.decorView)
        .firstOrNull { it is TextView && it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(Rect()) }

    private fun taskList(activity: Activity) = views(activity.window.decorView).firstOrNull { it is ExpandableListView && it.isShown } as ExpandableListView?

    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    /**
     * Precondition: the view sits inside a task row. Otherwise the walk reaches the root and the
     * parent cast fails.
     */
    private fun rowOfTask(view: View): View = if (view.findViewById<View>(R.id.task_status_icon) != null) view else rowOfTask(view.parent as View)

    /**
     * The list is the first shown RecyclerView holding at least as many items as the store has
     * work orders. The count tells it apart from shorter lists and holds the check until the list
     * is loaded.
     */
    private fun workOrderList(main: Activity): RecyclerView? = views(main.window.decorView).firstOrNull {
        it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) >= host.server.store.module("workorder")!!.records.size
    } as RecyclerView?
}
