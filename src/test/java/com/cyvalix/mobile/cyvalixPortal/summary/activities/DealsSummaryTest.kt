/*
 * Creates a deal in the stub's store, opens it from More's Deals tab and checks the summary: the
 * description must appear among its texts, and the fsdv_title view must hold exactly the deal's
 * title.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.activities

import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A deal opened from More's Deals tab shows its title over the tabs and its description. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class DealsSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aDealShowsItsSummary() {
        // The title and description set here are the exact strings that the row lookup, the wait
        // and the title check below look for, so a change here must be made there too.
        host.server.store.create("dealsandoffers", JSONObject().put("title", "Half-price lunch").put("description", "Every Friday at the cafe"))
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // first throws NoSuchElementException when no child of group 0 is named Deals, which fails
        // the test before any click.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Deals" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the list") { rows(list.window.decorView).any { "Half-price lunch" in texts(it) } }

        rows(list.window.decorView).first { "Half-price lunch" in texts(it) }.performClick()
        val summary = host.follow(DealsSummaryActivity::class.java)
        // The description is awaited first; the title is then read from its own view, so the check
        // is on the text above the tabs and not on any other view that might hold the same words.
        host.idleUntil("the deal's description") { "Every Friday at the cafe" in texts(summary.window.decorView) }
        val title = summary.findViewById<android.widget.TextView>(com.cyvalix.mobile.cyvalixPortal.R.id.fsdv_title)
        // The title's own text is the failure message, showing what the view held instead.
        assertTrue(title.text.toString(), title.text.toString() == "Half-price lunch")
    }
}
