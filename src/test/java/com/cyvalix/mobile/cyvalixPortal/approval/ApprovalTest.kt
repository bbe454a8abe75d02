/*
 * Selects the Approvals item of the bottom bar, waits for the pager to settle with the record's
 * title on screen, and opens the row holding that title. On the summary it waits for the approve
 * action to be shown with its label, then clicks it. It waits for the store's work order 4 to have
 * its requested state false. The stored status must then read Approved, and the summary must set
 * an OK result.
 */
package com.cyvalix.mobile.cyvalixPortal.approval

import android.app.Activity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.approval.view.ApprovalSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A record awaiting approval, opened from the approvals tab, is approved from its summary's approval card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ApprovalTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecordAwaitingApprovalIsApprovedFromItsSummary() {
        val main = host.startSignedIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The item is found by its title, so the test does not depend on its position in the bar.
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Approvals" }.itemId
        val pager = main.findViewById<ViewPager2>(R.id.mainContainer)
        host.idleUntil("the records awaiting approval") {
            // Waiting for the idle scroll state as well as the text keeps the row lookup below
            // from reading a page that is still moving in.
            pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && host.screenText().contains("Repaint stairwell B")
        }

        val row = rows(main.window.decorView).first { texts(it).contains("Repaint stairwell B") }
        row.performClick()
        val summary = host.follow(ApprovalSummaryActivity::class.java)
        val approve = summary.findViewById<TextView>(R.id.approve)
        // Both checks are needed because the click must come only once the card is shown with its
        // approve label.
        host.idleUntil("the approval card's states") { approve.isShown && approve.text == "Approve" }

        approve.performClick()
        host.idleUntil("the approval") { host.server.store.get("workorder", 4)?.optJSONObject("approvalStatus")?.optBoolean("requestedState") == false }
        assertEquals("Approved", host.server.store.get("workorder", 4)!!.getJSONObject("approvalStatus").getString("status"))
        // The result is waited for rather than asserted at once, since it can be set after the
        // store has changed.
        host.idleUntil("the result for the list that opened it") { shadowOf(summary).resultCode == Activity.RESULT_OK }
    }
}
