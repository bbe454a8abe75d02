package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.WOPlansFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedItemsListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 41, plans: a work order's Plans tab (which the summary shows only when the build's inventory switches are on: all
 * off here, so the test adds the tab's fragment to the summary as the tab adapter makes it) lists its planned items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderPlansTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun thePlansTabListsTheWorkOrdersPlannedItems() {
        val summary = host.openWorkOrder(1L)

        val plans = WOPlansFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, plans).commitNow()
        host.idleUntil("the planned items") { plans.view?.let { view -> rows(view).any { "LED panel 600x600" in texts(it) } } == true }
        val items = plans.childFragmentManager.fragments.filterIsInstance<PlannedItemsListFragment>().single()
        assertEquals(1, rows(items.requireView()).size)
    }
}
