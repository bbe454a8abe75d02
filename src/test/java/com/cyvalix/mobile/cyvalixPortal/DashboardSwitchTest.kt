/*
 * Opens the Dashboard tab, waits for the title's dashboards menu, and picks the second dashboard
 * of the list's first group. Robolectric does not pass results between activities, so the list's
 * result intent is handed back to the main activity by hand. The test then waits for the title to
 * read "Energy" and for the web view to load that dashboard's page. page decodes the web view's
 * last URL so the inner address can be matched as plain text.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.dashboard.activities.DashboardListActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Another dashboard picked from the dashboards list (the title's menu) replaces the one shown and loads its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class DashboardSwitchTest {

    /**
     * One host per test instance, stopped after the test.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anotherDashboardIsPickedFromTheList() {
        val main = host.startSignedIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Picks the bottom-navigation item titled "Dashboard"; first throws if no item has that
        // title.
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Dashboard" }.itemId
        // The view is null until the dashboard screen is inflated, and the ?.let … == true treats
        // that case as not ready.
        host.idleUntil("the dashboards menu") { main.findViewById<View>(R.id.spinner_nav)?.let { it.isShown && it.isEnabled } == true }

        main.findViewById<View>(R.id.spinner_nav).performClick()
        val list = host.follow(DashboardListActivity::class.java)
        val dashboards = list.findViewById<ExpandableListView>(R.id.expandableListView)
        // The adapter is null until the dashboards load, and group 0 must hold exactly two of
        // them.
        host.idleUntil("the dashboards") { dashboards.isShown && dashboards.expandableListAdapter?.getChildrenCount(0) == 2 }
        // Converts (group 0, child 1) into a flat list position and clicks it as a user would,
        // with no view and id 0.
        dashboards.performItemClick(null, dashboards.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0)
        // Fails with this message if picking a dashboard did not finish the list.
        check(list.isFinishing) { "The list did not give back the dashboard picked" }
        // Hands the list's result to the main activity as its activity result.
        shadowOf(main).receiveResult(list.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)

        // The title changing to "Energy" is the first sign that the pick was applied.
        host.idleUntil("the other dashboard") { main.findViewById<TextView>(R.id.web_title).text.toString() == "Energy" }
        val webView = main.findViewById<WebView>(R.id.dashboard_web_view)
        // Waits on the decoded address, since the dashboard path sits inside an encoded inner
        // address.
        host.idleUntil("its page") { page(webView).contains("/mobiledashboard/energy") }
        // Beyond the path, the address must also carry a tab query parameter.
        assertTrue(page(webView), page(webView).contains("/mobiledashboard/energy?tab="))
    }

    /** The address the dashboard's web view was last given, its inner address decoded. */
    private fun page(webView: WebView) = URLDecoder.decode(shadowOf(webView).lastLoadedUrl.orEmpty(), "UTF-8")
}
