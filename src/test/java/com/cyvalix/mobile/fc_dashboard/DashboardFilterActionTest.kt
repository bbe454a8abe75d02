/*
 * Runs the signed-in app against AppHost's test server with the org's groupName set to "v2", and
 * opens the Dashboard tab. Once the chart web view and the card's first data call exist, it sends
 * an EXECUTE_FILTER action to the dashboard's widget. It then checks the filters carried in the
 * chart's next page URL and in the card's next request body. Each wait uses host.idleUntil with a
 * predicate, so the test moves on only once the named state holds.
 */
package com.cyvalix.mobile.fc_dashboard

import android.os.Bundle
import android.webkit.WebView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.v2Dashboard.V2DashboardFragment
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_dashboard.data.ActionMeta
import com.cyvalix.mobile.fc_dashboard.data.ExecuteFilter
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.URLDecoder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A dashboard filter action (as the user filter widget sends it) with a user and a reading filter for the chart and
 * the card of a "v2" dashboard: each sends both, the reading filter under its own name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class DashboardFilterActionTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theChartAndTheCardSendTheUserAndTheReadingFilter() {
        // The org's groupName is set to "v2" before sign-in, and the Dashboard tab then shows
        // V2DashboardFragment.
        host.server.store.org.put("groupName", "v2")
        val main = host.startSignedIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The Dashboard item is found by its menu title rather than by a fixed id.
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Dashboard" }.itemId
        host.idleUntil("the new dashboards") { main.supportFragmentManager.fragments.any { it is V2DashboardFragment && it.isResumed } }
        val fragment = main.supportFragmentManager.fragments.first { it is V2DashboardFragment }
        var chart: WebView? = null
        host.idleUntil("the chart's page and the card") {
            // Each check advances the host by a frame, then looks again for the first web view
            // under the fragment.
            host.frame(main)
            chart = views(fragment.requireView()).filterIsInstance<WebView>().firstOrNull()
            // The chart counts as ready once its web view has loaded any URL, and the card once
            // the server has seen a request to CARD.
            chart?.let { shadowOf(it).lastLoadedUrl } != null && host.server.requests.any { it.path == CARD }
        }
        // Card calls made before the action, so the later wait can tell that a new call arrived.
        val cardCalls = host.server.requests.count { it.path == CARD }

        val user = JSONObject().put("siteId", JSONObject().put("value", "1"))
        val reading = JSONObject().put("parentId", JSONObject().put("value", "2"))
        // Both filters carry the same user and reading JSON. The card's 1112 is the id in the CARD
        // path.
        val filters = arrayListOf(ExecuteFilter(ActionMeta(null, user, reading), "chart", 1111, null), ExecuteFilter(ActionMeta(null, user, reading), "card", 1112, null))
        // The dashboard's handler sits in the private field mainDashboardWidget and is read by
        // reflection so the action can be sent to it directly.
        val dashboard = V2DashboardFragment::class.java.getDeclaredField("mainDashboardWidget").apply { isAccessible = true }.get(fragment) as ActionHandler
        dashboard.executeSiblingAction("EXECUTE_FILTER", listOf("chart", "card"), Bundle().apply { putSerializable("EXECUTE_FILTER", filters) })
        // The chart loads its filtered page in a new web view.
        host.idleUntil("the chart's filtered page and the card's call") {
            host.frame(main)
            // The first web view is looked up again on every check, because the filtered chart
            // arrives in a new web view.
            chart = views(fragment.requireView()).filterIsInstance<WebView>().firstOrNull()
            "filters" in shadowOf(chart).lastLoadedUrl.orEmpty() && host.server.requests.count { it.path == CARD } > cardCalls
        }

        // The whole URL is decoded once and the part after "filters=" is decoded again, which
        // yields the filter JSON.
        val chartFilters = URLDecoder.decode(URLDecoder.decode(shadowOf(chart).lastLoadedUrl, "UTF-8").substringAfter("filters="), "UTF-8")
        // The chart gets the two filters under dbUserFilter and dbReadingFilter, with no widget
        // id.
        assertEquals(JSONObject().put("dbUserFilter", user).put("dbReadingFilter", reading).toString(), chartFilters)
        val cardFilters = JSONObject(host.server.requests.last { it.path == CARD }.body).getJSONObject("db_filter")
        // The card instead nests each filter under its widget id "1112" and adds cardType
        // "module". The comparison is on toString, so key order counts too.
        assertEquals(JSONObject().put("cardType", "module").put("db_user_filter", JSONObject().put("1112", user))
            .put("db_reading_filter", JSONObject().put("1112", reading)).toString(), cardFilters.toString())
    }

    private companion object {
        /**
         * The card's data path ends in its id 1112, the same id the card's ExecuteFilter uses.
         */
        const val CARD = "/api/v3/card/data/1112"
    }
}
