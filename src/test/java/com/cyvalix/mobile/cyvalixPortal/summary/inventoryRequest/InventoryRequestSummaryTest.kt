package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.activity.InventoryRequestReservationSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.activity.InventoryRequestSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.activities.ReserveItemsActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 42: an inventory request opened from the Inventory Requests tab (under More) shows its summary, with its
 * tabs, and its line items from the server on the Line Items tab; Reserve lists the unreserved ones, and the one picked,
 * which its store room holds, is reserved on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class InventoryRequestSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anInventoryRequestShowsItsSummaryAndLineItems() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Inventory Requests" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the requests") { rows(list.window.decorView).any { "Lobby lighting parts" in texts(it) } }

        rows(list.window.decorView).first { "Lobby lighting parts" in texts(it) }.performClick()
        val summary = host.follow(InventoryRequestSummaryActivity::class.java)
        val decor = summary.window.decorView
        host.idleUntil("the request's title") { summary.findViewById<TextView>(R.id.toolbar_title).text.toString() == "Lobby lighting parts" }
        val tabs = summary.findViewById<TabLayout>(R.id.summary_TabLayout)
        assertEquals(listOf("Summary", "Line Items", "Notes & Attachments"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        host.idleUntil("the request's store room") { "Tower Store" in texts(decor) }

        summary.findViewById<ViewPager2>(R.id.summary_viewPager).currentItem = 1
        host.idleUntil("the line items") { rows(decor).any { "Scissor lift" in texts(it) } }
        views(summary.findViewById(R.id.ir_listview)).filterIsInstance<RecyclerView>().first().scrollToPosition(1)
        host.idleUntil("the other line item") { rows(decor).any { "LED panel 600x600" in texts(it) } }

        summary.findViewById<View>(R.id.tv_reserve_item).performClick()
        val reserve = host.follow(ReserveItemsActivity::class.java)
        host.idleUntil("the unreserved line items") { rows(reserve.window.decorView).any { "LED panel 600x600" in texts(it) } }
        assertEquals(listOf(listOf("LED panel 600x600")), rows(reserve.window.decorView).map { row -> texts(row).filter { it in names } })
        rows(reserve.window.decorView).first().performClick()
        host.idle()
        reserve.findViewById<View>(R.id.reserve).performClick()
        val reservation = host.follow(InventoryRequestReservationSummaryActivity::class.java)
        host.idleUntil("the items to reserve") { rows(reservation.window.decorView).any { "LED panel 600x600" in texts(it) } }

        reservation.findViewById<View>(R.id.reserve).performClick()
        host.idleUntil("the reservation done") { reservation.isFinishing }
        assertTrue(host.server.store.get("inventoryrequestlineitems", 1)!!.optBoolean("isReserved"))
    }

    private val names = listOf("LED panel 600x600", "Scissor lift")
}
