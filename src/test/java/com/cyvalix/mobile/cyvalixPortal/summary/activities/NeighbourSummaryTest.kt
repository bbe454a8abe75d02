/*
 * Creates a neighbourhood place with a title, a description and a lat/lng location, opens it from
 * More's Neighbourhood tab, and waits until its summary shows the description and the location as
 * a single line of text.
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A neighbourhood place opened from More's Neighbourhood tab shows its description and location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class NeighbourSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPlaceShowsItsSummary() {
        // The coordinates carry seven decimals, and the expected text below has them cut to five,
        // not rounded. 12.9715987 is expected as 12.97159, where rounding would give 12.97160, and
        // 77.5945627 as 77.59456.
        host.server.store.create("neighbourhood", JSONObject().put("title", "Corner Bakery").put("description", "Fresh bread daily")
                .put("location", JSONObject().put("lat", 12.9715987).put("lng", 77.5945627)))
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // Group 0 holds the portal tabs; first throws if none of them is named Neighbourhood.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Neighbourhood" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the list") { rows(list.window.decorView).any { "Corner Bakery" in texts(it) } }

        rows(list.window.decorView).first { "Corner Bakery" in texts(it) }.performClick()
        val summary = host.follow(NeighbourSummaryActivity::class.java)
        // Each expected string must equal one entry of texts exactly, so both coordinates must sit
        // together in one entry, joined by a comma and a space.
        host.idleUntil("the place's description and location") {
            texts(summary.window.decorView).containsAll(listOf("Fresh bread daily", "12.97159, 77.59456"))
        }
    }
}
