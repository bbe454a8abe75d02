/*
 * Follows the More menu's Sites entry to its list and clicks site 2's row, then waits on
 * SummaryActivity until it shows that record's name and description. It then checks the navigator
 * id, a field label and the summaryFields request on the stub server. rowWith and hasText find the
 * clicked row by searching the view tree depth first for an exact text match.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The default summary: a module with no summary of its own (Sites, from More) lists its
 * records; a tapped row opens SummaryActivity, which shows that record's name and fields from the stub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class DefaultSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTappedRowShowsItsRecordsSummary() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // Looks the Sites entry up by name in group 0 of the expandable list, so its position in
        // the group does not matter.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Sites" }
        // Builds the child's view with the expandable list as its parent and clicks it, as a
        // user's tap on the entry would.
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        // Site 2 must exist in the stub store, or the `!!` fails before the list is checked.
        val site = host.server.store.get("site", 2)!!
        host.idleUntil("the site list") { site.getString("name") in host.screenText() }

        rowWith(list.window.decorView, site.getString("name"))!!.performClick()
        val summary = host.follow(SummaryActivity::class.java)

        val title = summary.findViewById<TextView>(R.id.summary_Title)
        // Both parts must hold: the title set from the record, and the description that arrives
        // with the fields.
        host.idleUntil("the record's fields") {
            title.text.toString() == site.getString("name") && site.getString("description") in host.screenText()
        }
        // The summary's navigator must carry the id of the row that was clicked.
        assertEquals(2L, summary.summaryViewModel.navigator?.id)
        assertTrue("Description" in host.screenText())
        // Proves the fields came from the module's summaryFields endpoint for site 2, not from
        // some other source.
        assertTrue(host.server.requests.any { it.path.endsWith("/api/v3/modules/site/2/summaryFields") })
    }

    /** The list row (a child of the RecyclerView) that shows text. */
    private fun rowWith(view: View, text: String): View? = when {
        // A view is a row when its parent is the RecyclerView and some TextView beneath it matches
        // exactly. Otherwise the search goes into its children in order and returns the first
        // match, or null when none is found.
        view.parent is RecyclerView && hasText(view, text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowWith(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Matches whole text only: "Site" does not match a view that reads "Site A".
     */
    private fun hasText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }
}
