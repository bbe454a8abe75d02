package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.WOPlansFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedItemsListFragment
import com.cyvalix.mobile.stubserver.Store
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
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val records = host.server.store.list("workorder", Store.Query(view = "all")).records
        host.idleUntil("the work order list") { records.first().getString("subject") in texts(main.window.decorView) }
        (rowOf(main.window.decorView, records.first().getString("subject")).parent as RecyclerView)
            .scrollToPosition(records.indexOfFirst { it.getLong("id") == 1L })
        val subject = host.server.store.get("workorder", 1)!!.getString("subject")
        host.idleUntil("the work order in the list") { subject in texts(main.window.decorView) }
        rowOf(main.window.decorView, subject).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)

        val plans = WOPlansFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, plans).commitNow()
        host.idleUntil("the planned items") { plans.view?.let { view -> rows(view).any { "LED panel 600x600" in texts(it) } } == true }
        val items = plans.childFragmentManager.fragments.filterIsInstance<PlannedItemsListFragment>().single()
        assertEquals(1, rows(items.requireView()).size)
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    private fun rowOf(root: View, text: String): View {
        var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
