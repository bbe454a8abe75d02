/*
 * Runs one paging test on the chooser's space tab. The stub gets 110 spaces on site 1. The test
 * then keeps scrolling the tab's RecyclerView to its last row while idling until the fragment's
 * spacesList grows, first unfiltered and then after a search.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.view.View
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.AssetSpaceActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.DialogSpaceFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * The asset and space engine: the chooser's space tab loads a page of 50 at a time as it is scrolled to its end,
 * up to its last. A search made then gets its own pages the same way, each once and in order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SpaceSearchPagesTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aSearchLoadsItsPagesInTurn() {
        repeat(110) { host.server.store.create("space", JSONObject().put("name", "Stock Bay ${it + 1}").put("siteId", 1)) }
        val main = host.startSignedIn()
        val create = host.openCreateForm(main, "Full")
        host.idleUntil("the full form") { create.findViewById<View>(UiR.id.lookup_base_tv)?.isShown == true }
        create.findViewById<View>(UiR.id.asset_space_tv).performClick()
        val chooser = host.follow(AssetSpaceActivity::class.java)
        host.idleUntil("the chooser's space tab") { chooser.supportFragmentManager.fragments.any { it is DialogSpaceFragment && it.view != null } }
        val spaceTab = chooser.supportFragmentManager.fragments.first { it is DialogSpaceFragment } as DialogSpaceFragment
        val list = spaceTab.requireView().findViewById<RecyclerView>(UiR.id.rv_space_asset)
        // Each poll scrolls to the current last row, so each page that lands moves the end and
        // asks for the next. The wait ends at 113 or more entries.
        host.idleUntil("the last page") { list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }; spaceTab.spacesList.size >= 113 }
        host.idle()

        // The query is submitted at once. The final compare shows that spacesList must then hold
        // the search's results alone, not the earlier rows.
        spaceTab.requireView().findViewById<SearchView>(UiR.id.list_search_lookUp).setQuery("stock bay", true)
        host.idleUntil("the search's pages") { list.scrollToPosition(list.adapter!!.itemCount - 1); spaceTab.spacesList.size >= 110 }
        host.idle()
        // An exact, ordered compare: a page loaded twice makes the list longer, and one loaded out
        // of turn breaks the order.
        assertEquals((1..110).map { "Stock Bay $it" }, spaceTab.spacesList.map { it.name })
    }
}
