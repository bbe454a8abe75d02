package com.cyvalix.mobile.cyvalixPortal.summary.activities

import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.tab
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 14 job 9, a facility's summary: the Facilities tab from home's More lists the server's facilities; a row opens
 * FacilitySummaryActivity, whose overview shows the facility's number and name, with its Summary and Slots tabs.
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
        host.idleUntil("the facility's summary") { "#1" in texts(decor) }
        assertTrue(texts(decor).contains("Meeting Room 3A"))
        assertTrue(tab(decor, "Summary") != null && tab(decor, "Slots") != null)
    }
}
