/*
 * Checks that a BookingBottomSheetDialog does not survive recreation of the floor plan's activity.
 * The test opens More's Floor Plan tab and waits for a plan. It builds the sheet with that
 * FloorPlanFragment and shows it in the fragment's child manager under the sheet's tag. Once the
 * sheet has a view, the activity is recreated through its controller. No child fragment of any
 * fragment in the new activity may then be a booking sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan

import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.BookingBottomSheetDialog
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.FloorPlanFragment
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A floor plan's booking sheet, shown when the plan is recreated (a turn of the device), closes: the plan it books for is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, instrumentedPackages = ["com.mapbox.mapboxsdk"])
class RecreatedBookingSheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedBookingSheetCloses() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val tab = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Floor Plan" }
        adapter.getChildView(0, tab, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val opened = host.follow(MoreActivity::class.java)
        host.idleUntil("the floor plan") {
            opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().firstOrNull()?.floorPlan != null
        }
        val plan = opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().first()
        // The sheet gets the plan fragment through its constructor. A sheet the fragment manager
        // restores after recreation is not given that argument.
        val sheet = BookingBottomSheetDialog(plan)
        sheet.show(plan.childFragmentManager, BookingBottomSheetDialog.TAG)
        // Recreation waits until the sheet's view exists, so the sheet has really been shown
        // first.
        host.idleUntil("the booking sheet") { sheet.view != null }
        // get() returns the new activity, and the checks below look only at it.
        val again = host.controllerOf(opened).recreate().get()
        host.idle()
        // Every top-level fragment's children are searched, so a sheet restored under any fragment
        // fails the test.
        assertEquals(emptyList<Any>(), again.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<BookingBottomSheetDialog>())
    }
}
