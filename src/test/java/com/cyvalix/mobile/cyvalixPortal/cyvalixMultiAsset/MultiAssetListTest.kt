/*
 * Switches to the maintenance app and opens work order 6 from its list. It waits for the resumed
 * overview whose resources card shows "Chiller 2". Tapping the card's view more opens the
 * multi-asset list, and the test waits for it to show both seeded resources.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset

import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOOverViewFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The multi-asset list: "view more" on a work order's resources card opens MultiAssetListActivity for that
 * work order, whose list shows the work order's resources (multiResource records) from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class MultiAssetListTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun viewMoreListsTheWorkOrdersResources() {
        // Set before switchApp, so the maintenance app's list is built with it.
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        // The row is found by the subject of work order 6 in the store.
        val subject = host.server.store.get("workorder", 6)!!.getString("subject")
        host.idleUntil("the work order list") { subject in texts(main.window.decorView) }
        // first throws if no row shows the subject.
        rows(main.window.decorView).first { subject in texts(it) }.performClick()
        val summary = host.follow(WOSummaryActivity::class.java)

        var overview: WOOverViewFragment? = null
        host.idleUntil("the work order's resources") {
            // Reassigned on each poll, so a fragment that resumes late is still found.
            overview = summary.supportFragmentManager.fragments.filterIsInstance<WOOverViewFragment>().firstOrNull { it.isResumed }
            // == true turns a missing fragment into false.
            overview?.let { "Chiller 2" in texts(it.multiAssetView) } == true
        }
        overview!!.multiAssetView.findViewById<View>(R.id.viewmore).performClick()
        val list = host.follow(MultiAssetListActivity::class.java)
        host.idleUntil("the resources in the list") {
            texts(list.window.decorView).let { "AHU-01 Air Handling Unit" in it && "Chiller 2" in it }
        }
    }
}
