/*
 * Selects the Dashboard tab and waits for the first dashboard's title and for its web view to be
 * given a URL. It then fetches that URL itself with HttpURLConnection, sending the same extra
 * headers the web view received. The served page must name the dashboard, and the stub must have
 * seen the mobile dashboard list request.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.webkit.WebView
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dashboards tab (type 7) opens the first dashboard of the org's folders and loads its page from the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class DashboardTest {

    /**
     * One host per test instance, stopped after the test.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theDashboardsTabLoadsTheFirstDashboard() {
        val main = host.startSignedIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Finds the item titled "Dashboard"; first throws if none matches.
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Dashboard" }.itemId

        // The safe calls treat a title view that has not been inflated yet as not ready.
        host.idleUntil("the first dashboard") { main.findViewById<TextView>(R.id.web_title)?.text?.toString() == "Maintenance Overview" }
        val webView = main.findViewById<WebView>(R.id.dashboard_web_view)
        host.idleUntil("the dashboard's page") { shadowOf(webView).lastLoadedUrl != null }

        // What the web view asks for, with the headers it was given: the dashboard's page.
        val connection = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        // The web view's extra headers are copied so the stub answers this request as it would the
        // web view's.
        shadowOf(webView).lastAdditionalHttpHeaders.orEmpty().forEach { (name, value) -> connection.setRequestProperty(name, value) }
        // HttpURLConnection's inputStream throws for error statuses, so at 400 and above the error
        // body is read instead, and the assertion message can show it.
        val page = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        assertTrue(page, page.contains("Maintenance Overview"))
        // Shows the dashboards came from the list endpoint.
        assertTrue(host.server.requests.any { it.path == "/api/v3/dashboard/mobile/list" })
    }
}
