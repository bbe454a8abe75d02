/*
 * Creates a booking in the stub's store whose attendee count is JSON null, then walks from sign-in
 * through More's Bookings tab into BookingSummaryActivity for it. The row and the summary are both
 * found by the facility's name, and the summary's texts are checked only after its state has
 * appeared.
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

/**
 * A booking opened from More's Bookings tab shows its facility and state from the store; one whose form left the
 * attendees blank (sent as null, which the backend leaves out) opens too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class BookingSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aBookingShowsItsSummary() {
        // The booking names its facility by id 1 alone, so the waits below depend on facility 1
        // showing as Meeting Room 3A in both the list and the summary.
        host.server.store.create(
            "facilitybooking",
            JSONObject().put("facility", JSONObject().put("id", 1)).put("noOfAttendees", JSONObject.NULL)
                .put("moduleState", JSONObject().put("id", 2).put("displayName", "Confirmed"))
        )
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // Group 0 of More's expandable list holds the portal tabs; the Bookings child is found by
        // name rather than by position, and first throws NoSuchElementException if no tab has that
        // name.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Bookings" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the bookings") { rows(list.window.decorView).any { "Meeting Room 3A" in texts(it) } }

        rows(list.window.decorView).first { "Meeting Room 3A" in texts(it) }.performClick()
        val summary = host.follow(BookingSummaryActivity::class.java)
        // Waiting for the state's display name keeps the assertion below from running before the
        // summary has loaded the record.
        host.idleUntil("the booking's state") { "Confirmed" in texts(summary.window.decorView) }

        val shown = texts(summary.window.decorView)
        // The full list of shown texts is the failure message, so a missing string can be compared
        // with what the summary did show.
        assertTrue(shown.toString(), shown.containsAll(listOf("Meeting Room 3A", "Confirmed")))
    }
}
