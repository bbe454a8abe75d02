/*
 * Recreates the search activity once, with no query or filter set, and then checks its fragments.
 * The new instance must hold exactly one result list, and that list's adapter must fill with
 * groups.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.GlobalSearchActivity
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.SearchResultListFragment
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The floor plan's search recreated (a turn of the device) lists its results again, in one list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedSearchTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedSearchListsTheResultsOnce() {
        val main = host.startSignedIn()
        val search = host.start(GlobalSearchActivity::class.java, Intent(main, GlobalSearchActivity::class.java))
        val again = host.controllerOf(search).recreate().get()
        host.idle()
        val lists = again.supportFragmentManager.fragments.filterIsInstance<SearchResultListFragment>()
        // A count of one catches a restored list fragment added next to a freshly created one.
        assertEquals(1, lists.size)
        // The wait polls the adapter of the single fragment found above until the recreated search
        // has loaded at least one group.
        host.idleUntil("the results") { lists.single().expListView.expandableListAdapter.groupCount > 0 }
    }
}
