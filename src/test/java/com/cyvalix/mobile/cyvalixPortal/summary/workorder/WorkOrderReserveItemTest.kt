package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.activities.ReserveItemsActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.WOPlansFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedItemsListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation.ReservationSummaryActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Reservations: on a work order's Plans tab (which the summary shows only when the build's inventory switches are
 * on: all off here, so the test adds the tab's fragment to the summary as the tab adapter makes it), Reserve lists the
 * unreserved planned items; the one picked goes to the reservation summary, which finds it covered by its store room,
 * and Reserve there reserves it on the server; back on the tab its row shows it reserved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderReserveItemTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPlannedItemReservedFromThePlansTabIsReservedOnTheServer() {
        val summary = host.openWorkOrder(1L)

        val plans = WOPlansFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, plans).commitNow()
        host.idleUntil("the planned items") { plans.view?.let { view -> rows(view).any { "LED panel 600x600" in texts(it) } } == true }
        val items = plans.childFragmentManager.fragments.filterIsInstance<PlannedItemsListFragment>().single()
        host.idleUntil("the reserve button") { items.reserveBtn.isShown }
        items.reserveBtn.performClick()

        val reserve = host.follow(ReserveItemsActivity::class.java)
        host.idleUntil("the unreserved planned items") { rows(reserve.window.decorView).any { "LED panel 600x600" in texts(it) } }
        rows(reserve.window.decorView).first { "LED panel 600x600" in texts(it) }.performClick()
        host.idle()
        reserve.findViewById<View>(R.id.reserve).performClick()
        val reservation = host.follow(ReservationSummaryActivity::class.java)
        host.idleUntil("the item to reserve") { rows(reservation.window.decorView).any { "LED panel 600x600" in texts(it) } }
        reservation.findViewById<View>(R.id.reserve).performClick()
        host.idleUntil("the reservation done") { reservation.isFinishing }
        assertTrue(host.server.store.get("workOrderPlannedItems", 1)!!.optBoolean("isReserved"))

        shadowOf(reserve).receiveResult(reservation.intent, shadowOf(reservation).resultCode, null)
        host.idleUntil("the reserve list to close") { reserve.isFinishing }
        shadowOf(summary).receiveResult(reserve.intent, shadowOf(reserve).resultCode, null)
        host.idleUntil("the planned item shown reserved") { rows(items.requireView()).any { it.findViewById<View>(R.id.item_status_ll)?.isShown == true } }
    }
}
