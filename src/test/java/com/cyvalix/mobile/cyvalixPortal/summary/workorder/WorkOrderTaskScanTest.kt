/*
 * Opens work order 1's Tasks tab in the maintenance app, as WorkOrderTaskInputTest does, and waits
 * for task 1's subject. It then triggers the toolbar's asset-scan item and waits until
 * ScanQRCodeActivity is started. Next it delivers asset 2's qrVal as the scanner's result and
 * follows ShowTasksBasedOnAssetActivity. Finally it asks that screen's view model for the task
 * settings and expects only task 2's subject, with selectedId 2 in the screen's intent. The
 * recursive find helper backs every view lookup here.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.ScanQRCodeActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.ShowTasksBasedOnAssetActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Asset check by QR: on a work order's Tasks tab, the scanner's text (the camera is a device: the test hands
 * the scanner's result over as the scanner would) names an asset, and the tasks on that asset are listed alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderTaskScanTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aScannedAssetListsItsTasks() {
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val store = host.server.store
        val subject = store.get("workorder", 1)!!.getString("subject")
        host.idleUntil("the work order list") { workOrderList(main) != null }
        workOrderList(main)!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.idleUntil("the work order's row") { shownText(main, subject) != null }
        rowOf(shownText(main, subject)!!).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)
        val tabs = summary.findViewById<TabLayout>(R.id.fwrdv_tab_layout)
        host.idleUntil("the summary's tabs") { tabs.tabCount > 1 }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == summary.getString(R.string.tasks) }.select()
        val onAsset = store.get("task", 2)!!.getString("subject")
        val other = store.get("task", 1)!!.getString("subject")
        // Task 1's subject on screen is taken as the tab's list having loaded.
        host.idleUntil("the work order's tasks") { other in host.screenText() }

        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        // The menu item is checked through the toolbar's own menu, since it may be added or shown
        // only after the tab loads.
        host.idleUntil("the scan menu") { toolbarMenu(summary).findItem(R.id.asset_scan)?.isVisible == true }
        shadowOf(summary).clickMenuItem(R.id.asset_scan)
        // The scanner's start is accepted from either the host's started list or the app shadow's
        // queue; peekNextStartedActivity leaves the queue unchanged.
        host.idleUntil("the scanner") { host.started.any { it.component?.className == ScanQRCodeActivity::class.java.name } ||
            shadowOf(host.app).peekNextStartedActivity()?.component?.className == ScanQRCodeActivity::class.java.name }
        // The request intent is built fresh with only the scanner's component; the result carries
        // the scanned text under "scannedText".
        shadowOf(summary).receiveResult(Intent(summary, ScanQRCodeActivity::class.java), Activity.RESULT_OK,
            Intent().putExtra("scannedText", store.get("asset", 2)!!.getString("qrVal")))

        val filtered = host.follow(ShowTasksBasedOnAssetActivity::class.java)
        // Its list loads once the work order's task settings come, which the screen asks for only for a licensed org
        // (WORK_ORDER_FEATURE_SETTINGS, which the licence server refuses): the test begins behind that check and asks
        // for them as that branch does, on the screen's own view model.
        val navigator = filtered.intent.extras!!.getParcelable<Navigator>("data")!!
        // ViewModelProvider returns the instance already held in the screen's store for this
        // class, and the factory is used only when none exists.
        ViewModelProvider(filtered, WOViewModel.WOInventoryVMFactory(navigator)).get(WOViewModel::class.java).getTaskSettings(navigator.id)
        host.idleUntil("the asset's tasks") { onAsset in host.screenText() }
        // Task 1 staying absent shows that the list is filtered to the scanned asset's tasks, not
        // just loaded.
        assertTrue(other !in host.screenText())
        // The id the screen was opened with matches the asset whose qrVal was scanned.
        assertTrue(filtered.intent.getLongExtra("selectedId", -1) == 2L)
    }

    private fun shownText(main: Activity, text: String) =
        find(main.window.decorView) { it is TextView && it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(Rect()) }

    /**
     * The cast throws if no Toolbar is found, so the activity must show one.
     */
    private fun toolbarMenu(activity: Activity) = (find(activity.window.decorView) { it is Toolbar } as Toolbar).menu

    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    private fun workOrderList(main: Activity): RecyclerView? = find(main.window.decorView) {
        it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) >= host.server.store.module("workorder")!!.records.size
    } as RecyclerView?

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        // The search is depth-first and pre-order: a view is tested before its children, and the
        // first match in child order wins.
        test(view) -> view
        // firstNotNullOfOrNull stops at the first child subtree that yields a match; a leaf that
        // fails the test yields null.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }
}
