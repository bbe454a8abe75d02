/*
 * Loops over a table of portal tabs. For each, it takes the first record the stub's store lists
 * for the tab's module and turns the tab's title field into text with Store.display. It expects
 * that text on a list row and then on the summary activity of the tab's type. Every pass opens its
 * tab from the same More activity and finishes both the summary and the list before the next pass
 * starts.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.activities

import android.app.Activity
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.announcement.AnnouncementSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.SummaryActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each portal tab under More whose module has a screen of its own (news and information, work
 * permits, announcements, deals, neighbourhood, bookings) lists the server's records, and a row opens that screen's
 * summary with the record's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class MoreTabsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun eachTabListsItsRecordsAndOpensTheirSummary() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        for ((tab, module, field, summaryType) in tabs) {
            // Store.display is used because the title field need not be a string: Bookings uses
            // facility, which is an object, and the expected text is whatever display makes of
            // that value.
            val title = Store.display(host.server.store.list(module, Store.Query()).records.first().opt(field))
            val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == tab }
            adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
            val list = host.follow(MoreActivity::class.java)
            // The tab's name prefixes each wait's description, so a timeout says which tab failed.
            host.idleUntil("$tab: the list") { rows(list.window.decorView).any { title in texts(it) } }

            rows(list.window.decorView).first { title in texts(it) }.performClick()
            val summary = host.follow(summaryType)
            host.idleUntil("$tab: the summary's title") { title in texts(summary.window.decorView) }
            // Finishing the summary and then the list returns to More, whose adapter and list the
            // next pass clicks again.
            summary.finish()
            list.finish()
        }
    }

    /**
     * The loop destructures this by position into tab, module, field and summaryType, so
     * reordering the properties would swap them there.
     */
    private data class Tab(val name: String, val module: String, val titleField: String, val summary: Class<out Activity>)

    /**
     * Work Permits opens the generic SummaryActivity and is matched by name, while Bookings is
     * matched by facility. Every other tab is matched by title and has a summary activity of its
     * own.
     */
    private val tabs = listOf(
        Tab("News and Information", "newsandinformation", "title", NewsandinformationSummaryActivity::class.java),
        Tab("Work Permits", "workpermit", "name", SummaryActivity::class.java),
        Tab("Announcements", "peopleannouncement", "title", AnnouncementSummaryActivity::class.java),
        Tab("Deals", "dealsandoffers", "title", DealsSummaryActivity::class.java),
        Tab("Neighbourhood", "neighbourhood", "title", NeighbourSummaryActivity::class.java),
        Tab("Bookings", "facilitybooking", "facility", BookingSummaryActivity::class.java),
    )
}
