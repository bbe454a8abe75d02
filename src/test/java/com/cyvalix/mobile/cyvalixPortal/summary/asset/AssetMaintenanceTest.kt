/*
 * Reaches Chiller 2's summary through the maintenance app's Assets tab, scrolling the asset list
 * by Chiller 2's index in the store, then selects the summary's second tab and waits for its work
 * order counts. Open unplanned must read 01, while open planned and closed unplanned must read 0.
 * Clicking the open unplanned count opens DrillDownActivity, whose list must show Service chiller
 * unit 2 and not Replace lobby light fittings.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Maintenance: an asset's Maintenance tab counts its open and closed work orders, planned and unplanned (the
 * stub's, by the asset they name); a count opens those work orders' list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AssetMaintenanceTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theMaintenanceTabCountsTheAssetsWorkOrdersAndOpensThem() {
        val main = host.switchApp(host.startSignedIn(), "maintenance")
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

        // The tab is chosen by position 1; the counts below are then read from that tab's views.
        summary.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Each count is a container holding its own count_tv, so the lookup goes through the
        // container's id first.
        val count = { id: Int -> summary.findViewById<View>(id).findViewById<TextView>(R.id.count_tv).text.toString() }
        host.idleUntil("the asset's work order counts") {
            // The expected strings follow the screen's formatting, not a plain number: a count of
            // one shows as 01, while zero shows as 0.
            count(R.id.openUnplannedWOView) == "01" && count(R.id.openPlannedWOView) == "0" && count(R.id.closedUnplannedWOView) == "0"
        }

        // countLayout inside the open unplanned container is the part that opens the drill-down.
        summary.findViewById<View>(R.id.openUnplannedWOView).findViewById<View>(R.id.countLayout).performClick()
        val list = host.follow(DrillDownActivity::class.java)
        host.idleUntil("the asset's open work orders") { "Service chiller unit 2" in texts(list.window.decorView) }
        // Absence is asserted only after the expected work order has appeared, so the list has
        // already loaded when it is checked.
        assertFalse("Replace lobby light fittings" in texts(list.window.decorView))
    }

    /**
     * Climbs the parents to the RecyclerView's direct child; if there is no RecyclerView above,
     * the cast to View fails with an exception.
     */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)
}
