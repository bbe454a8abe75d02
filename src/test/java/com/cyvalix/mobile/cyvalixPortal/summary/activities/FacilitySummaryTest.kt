/*
 * Walks from More's Facilities tab to FacilitySummaryActivity for Meeting Room 3A, waits for the
 * overview, then selects the Slots tab. The expected slot times are not written into the test:
 * they are read from facility 1's slots in the store and formatted as the screen is expected to
 * show them. The test therefore follows whatever slots the store holds, and it needs facility 1 to
 * be the Meeting Room 3A row.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.activities

import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A facility's summary: the Facilities tab from home's More lists the server's facilities; a row opens
 * FacilitySummaryActivity, whose overview shows the facility's number and name; its Slots tab shows the facility's
 * slots (start and end) from the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class FacilitySummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aFacilityFromItsListShowsItsSummary() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Facilities" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the facilities") { rows(list.window.decorView).any { "Meeting Room 3A" in texts(it) } }

        rows(list.window.decorView).first { "Meeting Room 3A" in texts(it) }.performClick()
        val facility = host.follow(FacilitySummaryActivity::class.java)
        val decor = facility.window.decorView
        // #1 is the facility's number as the overview shows it and Summary is a tab label; all
        // three must appear before the Slots tab is touched.
        host.idleUntil("the facility's summary") { texts(decor).containsAll(listOf("#1", "Meeting Room 3A", "Summary")) }

        // TabLayout.TabView is the clickable view of a single tab; the one whose texts include
        // Slots is clicked.
        views(decor).filterIsInstance<TabLayout.TabView>().first { "Slots" in texts(it) }.performClick()
        // Times are formatted as HH.mm in the org's time zone from DateFilterUtil rather than the
        // machine's. For example, a slot starting at 09:30 in the org's zone is expected as 09.30
        // whatever zone the test runs in.
        val time = SimpleDateFormat("HH.mm", Locale.getDefault()).apply { timeZone = DateFilterUtil.orgTimeZoneCyvalix() }
        val slots = host.server.store.get("facility", 1)!!.getJSONArray("slots")
        // Each slot gives two strings, start then end, so n slots give 2n expected texts.
        val shown = (0 until slots.length()).map { slots.getJSONObject(it) }
            .flatMap { listOf(time.format(it.getLong("slotStartTime")), time.format(it.getLong("slotEndTime"))) }
        // containsAll ignores order and repeats, so slots that share a start or end time still
        // pass.
        host.idleUntil("the facility's slots") { texts(decor).containsAll(shown) }
    }
}
