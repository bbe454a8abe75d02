package com.cyvalix.mobile.cyvalixPortal.approval

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.approval.view.ApprovalSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 28: a record awaiting approval, opened from the approvals tab, is approved from its summary's approval card. */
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
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Approvals" }.itemId
        val pager = main.findViewById<ViewPager2>(R.id.mainContainer)
        host.idleUntil("the records awaiting approval") {
            pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && host.screenText().contains("Repaint stairwell B")
        }

        val row = rows(main.window.decorView).first { texts(it).contains("Repaint stairwell B") }
        row.performClick()
        val summary = host.follow(ApprovalSummaryActivity::class.java)
        val approve = summary.findViewById<TextView>(R.id.approve)
        host.idleUntil("the approval card's states") { approve.isShown && approve.text == "Approve" }

        approve.performClick()
        host.idleUntil("the approval") { host.server.store.get("workorder", 4)?.optJSONObject("approvalStatus")?.optBoolean("requestedState") == false }
        assertEquals("Approved", host.server.store.get("workorder", 4)!!.getJSONObject("approvalStatus").getString("status"))
        host.idleUntil("the result for the list that opened it") { shadowOf(summary).resultCode == Activity.RESULT_OK }
    }

    /** The item views of the lists on screen (not those of the pager's other tabs). */
    private fun rows(view: View): List<View> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        // A list's rows, or the rows of the lists inside its items (the home pager's pages are items too).
        view is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }.flatMap { rows(it).ifEmpty { listOf(it) } }
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
