/*
 * Signs in, switches to the maintenance app and selects its Assets tab, then opens the first asset
 * from the stub store by clicking its row in the list. The test then checks the summary screen's
 * name, its id and its first tab label. Every wait is on a condition that is polled through
 * host.idleUntil, so each step depends on the one before it having rendered.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In the maintenance app, an asset tapped in home's asset list opens its summary: the Summary tab first, the
 * asset's name and id on its overview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AssetSummaryTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppHost and its
     * own stub server.
     */
    private val host = AppHost()

    /**
     * Stops the host after each test, whether the test passed or failed.
     */
    @After
    fun stop() = host.stop()

    @Test
    fun anAssetTappedInTheListOpensItsSummary() {
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Picks the menu item by its title rather than by its position, so a change in the order
        // of the menu items does not change which tab is selected.
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Assets" }.itemId
        // Takes the first record of the store's "all" view; the test expects its name to appear in
        // the list on screen.
        val asset = host.server.store.list("asset", Store.Query(view = "all")).records.first()
        val name = asset.getString("name")
        // A matching TextView counts only if it is shown and has a visible rect on screen, so a
        // bound but off-screen or hidden view does not end the wait.
        host.idleUntil("the asset list") { views(main.window.decorView).firstOrNull { it is TextView && it.text.toString() == name && it.isShown && it.getGlobalVisibleRect(Rect()) } != null }

        // Repeats the predicate the wait just satisfied, then climbs to the row, because the row
        // is what gets clicked.
        rowOf(views(main.window.decorView).firstOrNull { it is TextView && it.text.toString() == name && it.isShown && it.getGlobalVisibleRect(Rect()) }!!).performClick()
        val summary = host.follow(AssetSummaryActivity::class.java)

        host.idleUntil("the asset's overview") { summary.findViewById<TextView>(R.id.tvAssetName)?.text?.toString() == name }
        // The id is shown with a "#" prefix, so an asset with id 7 must read "#7".
        assertEquals("#${asset.getLong("id")}", summary.findViewById<TextView>(R.id.tvID).text.toString())
        assertEquals(summary.getString(R.string.summary), summary.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.text.toString())
    }

    /**
     * Climbs parent by parent until it finds the RecyclerView's direct child. If no ancestor is a
     * RecyclerView, the climb reaches the window root, whose parent is not a View, and the cast
     * throws.
     */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)
}
