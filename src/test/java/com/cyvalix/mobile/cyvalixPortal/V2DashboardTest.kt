package com.cyvalix.mobile.cyvalixPortal

import android.webkit.WebView
import android.widget.ExpandableListView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.v2Dashboard.V2DashboardFragment
import com.cyvalix.mobile.fc_dashboard.dashboardFolder.DashboardFolderView
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * An org of group "v2" gets the new dashboards: the first dashboard of its folders, fetched by its link name, with
 * its group's chart (its page loaded in the chart's web view) and card; another dashboard picked from the folder sheet replaces the page with its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class V2DashboardTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theDashboardsTabOfAV2OrgOpensTheFirstDashboard() {
        host.server.store.org.put("groupName", "v2")
        // The user's language is German, whose numbers have a decimal comma.
        host.server.store.user.put("language", "de")
        val main = host.startSignedIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Dashboard" }.itemId

        host.idleUntil("the new dashboards") { main.supportFragmentManager.fragments.any { it is V2DashboardFragment && it.isResumed } }
        host.idleUntil("the first dashboard") { host.server.requests.any { it.path == "/api/v3/dashboard/mobile/maintenanceoverview" } }
        assertTrue(host.screenText(), host.screenText().contains("Maintenance Overview"))
        val page = main.supportFragmentManager.fragments.first { it is V2DashboardFragment }.requireView()
        // The chart shows its title; the card shows the server's count of open work orders under its title.
        host.idleUntil("the first dashboard's chart and card") {
            host.frame(main)
            texts(page).containsAll(listOf("Work orders by status", "Open work orders"))
        }
        val open = host.server.store.list("workorder", Store.Query(view = "open", perPage = Int.MAX_VALUE)).totalCount
        assertTrue(texts(page).toString(), texts(page).any { it.trim() == open.toString() })
        // The chart's web view loads the chart's page, with the session's headers: the stub answers it with its dashboard.
        var chart: WebView? = null
        host.idleUntil("the chart's page") { chart = views(page).filterIsInstance<WebView>().firstOrNull(); chart?.let { shadowOf(it).lastLoadedUrl } != null }
        val connection = URL(shadowOf(chart).lastLoadedUrl).openConnection() as HttpURLConnection
        shadowOf(chart).lastAdditionalHttpHeaders.orEmpty().forEach { (name, value) -> connection.setRequestProperty(name, value) }
        val chartPage = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        assertTrue(chartPage, connection.responseCode == 200 && "Maintenance Overview" in chartPage)

        views(page).filterIsInstance<DashboardFolderView>().single().parentLayout!!.performClick()
        var dashboards: ExpandableListView? = null
        host.idleUntil("the folder sheet") {
            dashboards = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.let { views(it).filterIsInstance<ExpandableListView>().firstOrNull() }
            dashboards?.expandableListAdapter?.getChildrenCount(0) == 2
        }
        dashboards!!.run { performItemClick(null, getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0) }
        // Energy opens on its first tab, whose group holds a chart: the page is that tab's, not the first dashboard's.
        host.idleUntil("the other dashboard's page") { host.frame(main); "Consumption by building" in texts(page) }
        val sections = host.composeTexts(page)
        assertTrue(sections.toString(), "Usage" in sections && "Work orders" !in sections)
        assertFalse(host.screenText(), "Work orders by status" in texts(page))
    }
}
