/*
 * Adds a plain-number reading field and one reading for asset 2, opens Chiller 2's summary, and
 * adds AssetReadingsFragment to it by hand. It then checks two rows' latest values with their
 * units. Three more readings of field 2 are stored, and the Chilled water flow row opens
 * AssetAnalyticsActivity, whose chart page page() fetches from the stub. After the aggregation
 * screen and the date filter screen are each driven, their result is passed to the analytics
 * activity with receiveResult, and the page is fetched again until it shows that choice's values.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity.AssetAnalyticsActivity
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity.AssetAnalyticsAggregationActivity
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity.AssetAnalyticsDateFilterActivity
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.AssetReadingsFragment
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Readings: an asset's Readings tab (shown only when BuildConfigUtil.isReadingsTabSupported(), false here, so
 * the test adds the tab's fragment to the summary as the tab adapter makes it) lists each reading's latest value, a
 * plain number's too; a reading opens its analytics, whose chart page (the stub's) follows the aggregation and the date
 * filter picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AssetReadingsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aReadingsChartFollowsTheAggregationAndDateFilterPicked() {
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        // The field belongs to resource 2, Chiller 2, and is typed NUMBER. create returns the
        // stored record, and the reading below refers to the id the store generated for it.
        val field = host.server.store.create("readingField", JSONObject().put("resourceId", 2).put("readingType", "nonformula")
            .put("name", "pumpSpeed").put("displayName", "Pump speed").put("unit", "rpm").put("dataTypeEnum", "NUMBER"))!!
        // The value is the string 42, which the row is expected to show as 42 rpm, with no
        // decimals added, unlike the 41.50 l/s of the other reading.
        host.server.store.create("reading", JSONObject().put("fieldId", field.getLong("id")).put("resourceId", 2).put("ttime", 1767229200000).put("value", "42"))
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Assets" }.itemId
        // Matches a TextView with exactly the given text that is shown and has a visible area on
        // screen.
        val shown = { name: String -> views(main.window.decorView).firstOrNull { it is TextView && it.text.toString() == name && it.isShown && it.getGlobalVisibleRect(Rect()) } }
        val assets = host.server.store.list("asset", Store.Query(view = "all")).records
        host.idleUntil("the asset list") { shown(assets.first().getString("name")) != null }
        (rowOf(shown(assets.first().getString("name"))!!).parent as RecyclerView).scrollToPosition(assets.indexOfFirst { it.getLong("id") == 2L })
        host.idleUntil("the asset in the list") { shown("Chiller 2") != null }
        rowOf(shown("Chiller 2")!!).performClick()
        val summary = host.follow(AssetSummaryActivity::class.java)

        val readings = AssetReadingsFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, readings).commitNow()
        // row is a function, so each call searches the fragment's views as they are at that moment
        // rather than keeping a view found before the data loaded.
        val row = { rows(readings.requireView()).firstOrNull { "Chilled water flow" in texts(it) } }
        host.idleUntil("the asset's readings") { row() != null }
        // Chilled water flow's latest value is expected with two decimals and its unit.
        assertTrue(texts(row()!!).toString(), "41.50 l/s" in texts(row()!!))
        // A plain number reading shows its value too.
        val pumpSpeed = rows(readings.requireView()).first { "Pump speed" in texts(it) }
        assertTrue(texts(pumpSpeed).toString(), "42 rpm" in texts(pumpSpeed))

        // Two readings today and one yesterday.
        val now = System.currentTimeMillis()
        // ttime is epoch millis: readings 2,000 and 1,000 ms old fall today, while one 86,400,000
        // ms (24 hours) old falls on the previous day. 12.0 and 20.0 average to 16.0, and 7.0
        // stands alone on its day.
        listOf(now - 2_000 to "12.0", now - 1_000 to "20.0", now - 86_400_000 to "7.0").forEach { (time, value) ->
            host.server.store.create("reading", JSONObject().put("fieldId", 2).put("resourceId", 2).put("ttime", time).put("value", value))
        }
        // Clicking the row is expected to open the analytics of field 2, the field the three
        // readings above were stored under.
        row()!!.performClick()
        val analytics = host.follow(AssetAnalyticsActivity::class.java)
        val webView = analytics.findViewById<WebView>(R.id.webViewv)
        // Each value is looked for between > and <, that is as an element's whole text, so 12.0
        // cannot match inside 112.0. The first chart lists today's readings one by one and leaves
        // yesterday's out.
        host.idleUntil("the chart of today, each reading") { page(webView).let { ">12.0<" in it && ">20.0<" in it && ">7.0<" !in it } }

        analytics.findViewById<View>(R.id.filterBtn).performClick()
        val aggregation = host.follow(AssetAnalyticsAggregationActivity::class.java)
        host.idleUntil("the periods") { aggregation.findViewById<View>(R.id.rdbtn_daily)?.isShown == true }
        aggregation.findViewById<View>(R.id.rdbtn_daily).performClick()
        // The pager's second page holds the aggregation choices; setting currentItem moves to it,
        // and the wait below lets its radio buttons show.
        aggregation.findViewById<ViewPager2>(R.id.graphfilter_container).currentItem = 1
        host.idleUntil("the aggregations") { aggregation.findViewById<View>(R.id.rdbtn_avg)?.isShown == true }
        aggregation.findViewById<View>(R.id.rdbtn_avg).performClick()
        // Leaving with back is expected to set the picked period and aggregation as this
        // activity's result, which receiveResult then hands to analytics as RESULT_OK.
        @Suppress("DEPRECATION") aggregation.onBackPressed()
        shadowOf(analytics).receiveResult(aggregation.intent, Activity.RESULT_OK, shadowOf(aggregation).resultIntent)
        // (12.0 + 20.0) / 2 = 16.0 is today's daily average, and 12.0 must no longer appear as a
        // point of its own.
        host.idleUntil("today's daily average") { page(webView).let { ">16.0<" in it && ">12.0<" !in it } }

        analytics.findViewById<View>(R.id.graph_dates).performClick()
        val dates = host.follow(AssetAnalyticsDateFilterActivity::class.java)
        host.idleUntil("the day options") { dates.findViewById<View>(R.id.secondRadioBtn)?.isShown == true }
        // The second day option is expected to select the previous day, as the following wait for
        // yesterday's average requires.
        dates.findViewById<View>(R.id.secondRadioBtn).performClick()
        dates.findViewById<View>(R.id.saveButton).performClick()
        shadowOf(analytics).receiveResult(dates.intent, Activity.RESULT_OK, shadowOf(dates).resultIntent)
        // Yesterday holds only 7.0, so its daily average is 7.0, and today's 16.0 must be gone.
        host.idleUntil("yesterday's daily average") { page(webView).let { ">7.0<" in it && ">16.0<" !in it } }
    }

    /** The page the web view loads, asked of the stub as the web view would, with the headers it was given. */
    private fun page(webView: WebView): String {
        // Before anything has loaded this gives an empty page, which fails the wait's check and
        // lets it try again.
        val url = shadowOf(webView).lastLoadedUrl ?: return ""
        val connection = URL(url).openConnection() as HttpURLConnection
        // orEmpty lets a load made without extra headers go out with none.
        shadowOf(webView).lastAdditionalHttpHeaders.orEmpty().forEach { (name, value) -> connection.setRequestProperty(name, value) }
        // A status of 400 or more has its body on the error stream, where reading inputStream
        // would throw. Reading it returns a failed page as text that the waits simply don't match.
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
    }

    /**
     * Climbs the parents to the RecyclerView's direct child; if there is no RecyclerView above,
     * the cast to View fails with an exception.
     */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)
}
