/*
 * Signs in, opens the Sites entry of group 0 in More, and waits for site 2's row in the list. It
 * opens that row's SummaryActivity, waits until the overview fragment has custom buttons, and
 * opens them through the options menu. Clicking the Open visitor desk row passes through
 * DrillDownActivity before ConnectedAppsWebViewActivity starts. The test then waits for the web
 * view to load a connected-app URL that names the site module and record 2.
 */
package com.cyvalix.mobile.cyvalixPortal.connectedApps

import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.custombutton.CustomButtonBottomSheet
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.SummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.fragments.SummaryOverviewFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Connected apps on a record: a site's "Connected App" custom button opens the app's widget over the record
 * (ConnectedAppsWebViewActivity), which loads the widget's page for that record once the server names the widget.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ConnectedAppButtonTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aConnectedAppButtonOpensTheWidgetForTheRecord() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // The call to first throws if group 0 has no child named Sites.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Sites" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        // The row is found by the name stored for site 2, not by a fixed string.
        val name = host.server.store.get("site", 2)!!.getString("name")
        host.idleUntil("the site list") { rows(list.window.decorView).any { name in texts(it) } }
        rows(list.window.decorView).first { name in texts(it) }.performClick()
        val summary = host.follow(SummaryActivity::class.java)

        // Exactly one overview fragment must exist, or the call to single throws.
        val overview = summary.supportFragmentManager.fragments.filterIsInstance<SummaryOverviewFragment>().single()
        // The menu item is clicked only after the buttons have loaded.
        host.idleUntil("the site's custom buttons") { overview.customButtonList.isNotEmpty() }
        shadowOf(summary).clickMenuItem(R.id.itemCustomButton)
        var sheet: CustomButtonBottomSheet? = null
        host.idleUntil("the actions sheet") {
            // Only a resumed sheet counts, so a sheet that is closing does not match.
            sheet = overview.childFragmentManager.fragments.filterIsInstance<CustomButtonBottomSheet>().firstOrNull { it.isResumed }
            sheet?.view?.let { view -> rows(view).any { "Open visitor desk" in texts(it) } } == true
        }
        rows(sheet!!.requireView()).first { "Open visitor desk" in texts(it) }.performClick()

        // The activities are followed in launch order: first DrillDownActivity, then the widget.
        host.follow(DrillDownActivity::class.java)
        val widget = host.follow(ConnectedAppsWebViewActivity::class.java)
        // The web view may still be null, or have loaded nothing, while it is polled.
        host.idleUntil("the widget's page") { widget.webview?.let { shadowOf(it).lastLoadedUrl }?.contains("/connectedapp/") == true }
        // The loaded URL must end with the widget's path and a query for site record 2.
        assertTrue(shadowOf(widget.webview).lastLoadedUrl!!.endsWith("/connectedapp/visitor-management/desk-checkin?moduleName=site&recordId=2"))
    }
}
