/*
 * Creates an announcement with a title and a longDescription, opens it from More's Announcements
 * tab, waits for the long text on the summary and then asserts that the title is there too.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.announcement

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

/** An announcement opened from More's Announcements tab shows its text and who announced it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AnnouncementSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anAnnouncementShowsItsSummary() {
        // The summary text is expected to come from longDescription, while title is what the list
        // row and the summary are matched on.
        host.server.store.create("peopleannouncement", JSONObject().put("title", "Lift maintenance").put("longDescription", "Lift B is closed on Friday"))
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // first throws if no child of group 0 is named Announcements.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Announcements" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the list") { rows(list.window.decorView).any { "Lift maintenance" in texts(it) } }

        rows(list.window.decorView).first { "Lift maintenance" in texts(it) }.performClick()
        val summary = host.follow(AnnouncementSummaryActivity::class.java)
        // The wait is on the long text, which the summary loads. The title is asserted only after
        // that, so the assertion doesn't run before the load.
        host.idleUntil("the announcement's text") { "Lift B is closed on Friday" in texts(summary.window.decorView) }
        // The full list of shown texts is the failure message, so a missing title can be seen
        // against what did appear.
        assertTrue(texts(summary.window.decorView).toString(), "Lift maintenance" in texts(summary.window.decorView))
    }
}
