/*
 * Signs in and opens More, then waits for the unseen count before tapping the bell. It checks that
 * NotificationActivity shows two rows in the stub's order and that the stub records notification 2
 * as seen. It then checks that tapping the top row opens DrillDownActivity for work order 2. The
 * stub server holds the notifications and their statuses throughout.
 */
package com.cyvalix.mobile.cyvalixPortal.notification

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.viewmodel.MoreViewModel
import com.cyvalix.mobile.cyvalixPortal.notification.activities.NotificationActivity
import com.cyvalix.mobile.stubserver.NotificationHandlers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** More's bell opens the notifications (newest first, then all seen); a tap opens its record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class NotificationsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Reads a notification's status straight from the stub store; !! fails the test if no
     * notification has that id.
     */
    private fun status(id: Long) = host.server.store.get(NotificationHandlers.MODULE, id)!!.getInt("notificationStatus")

    @Test
    fun theBellListsTheNotificationsMarksThemSeenAndOpensOne() {
        val main = host.startSignedIn()
        val more = host.openMore(main)
        // The bell asks for the list from the server only once the unseen count has come.
        val counts = ViewModelProvider(main)[MoreViewModel::class.java].unseencount
        // 1 is the unseen total for this seeded data; with other data this wait would not end.
        host.idleUntil("the unseen count") { counts.value == 1 }
        more.moreFragmentViewBinding.notificationIv.performClick()

        val screen = host.follow(NotificationActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_notification)
        // The adapter count shows the data arrived, and childCount shows the rows are laid out, so
        // the getChildAt calls below find them.
        host.idleUntil("the notifications") { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }
        // Children 0 and 1 are the laid-out rows from top to bottom, so titles holds the displayed
        // order.
        val titles = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.notification_title).text.toString() }
        assertEquals(listOf("Service chiller unit 2", "Replace lobby light fittings"), titles)
        // Waits rather than asserting at once, since the status changes only when the app's
        // request reaches the stub.
        host.idleUntil("the list marked seen") { status(2) == NotificationHandlers.SEEN }

        list.getChildAt(0).performClick()
        val opened = host.follow(DrillDownActivity::class.java)
        val bundle = opened.intent.getBundleExtra(DrillDownActivity.ARG_BUNDLE)!!
        // Pairs let one assert check both extras: the top row's record is work order 2.
        assertEquals("workorder" to 2L, bundle.getString("moduleName") to bundle.getLong("recordId"))
    }
}
