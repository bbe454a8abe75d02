/*
 * Reads every subject in the stub's "all" view and waits until the list shows. It then opens
 * SearchActivity from the search icon and submits "roof". Last, it compares the subjects on screen
 * with those that contain "roof" in any case, so both a missing match and an extra record fail the
 * test.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import android.view.View
import android.widget.SearchView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.search.activities.SearchActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search: a text searched from the module tab lists the records whose main field holds it, and no others. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ModuleSearchTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aSearchListsTheMatchingRecords() {
        val main = host.startSignedIn()
        val subjects = host.server.store.list("workorder", Store.Query(view = "all")).records.map { it.getString("subject") }
        host.idleUntil("the work order list") { subjects.first() in host.screenText() }

        main.findViewById<View>(R.id.search_iv).performClick()
        val search = host.follow(SearchActivity::class.java)
        // The second argument true submits the query, as pressing the search key would, rather
        // than only typing it.
        search.findViewById<SearchView>(R.id.search_view).setQuery("roof", true)

        // Uses the same case-insensitive match the server search is expected to apply, so "Roof
        // leak" counts as a match.
        val found = subjects.filter { it.contains("roof", ignoreCase = true) }
        host.idleUntil("the records found") { found.all { it in host.screenText() } }
        // Both sides keep the store's order, so this checks which subjects show, not their order;
        // any shown subject without "roof" makes the right side longer and fails.
        assertEquals(found, subjects.filter { it in host.screenText() })
    }
}
