/*
 * Switches the floor plan to another floor through FloorPlanSelectActivity. The test opens More's
 * Floor Plan tab, waits for a plan and clicks the breadcrumb. It waits for
 * BuildingFloorListFragment to list two floors under its first group, picks Level 4 and clicks
 * done. The selection's result code and intent are passed to the floor plan activity through
 * Robolectric's shadow. The test then waits for the fragment's plan id to become 2 and checks that
 * the toolbar names Level 4.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan

import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.BuildingFloorListFragment
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.FloorPlanFragment
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.FloorPlanSelectActivity
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.ResultItem
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Another floor: the floor plan's breadcrumb lists the floors that have a plan, by building; the one picked
 * and confirmed comes back to the floor plan, which loads that floor's plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, instrumentedPackages = ["com.mapbox.mapboxsdk"])
class FloorSelectTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPickedFloorIsLoaded() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val tab = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Floor Plan" }
        adapter.getChildView(0, tab, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val opened = host.follow(MoreActivity::class.java)
        // A lambda, so each call looks up the fragment and its plan afresh instead of keeping the
        // first value.
        val plan = { opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().firstOrNull()?.floorPlan }
        host.idleUntil("the floor plan") { plan() != null }
        val fragment = opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().first()

        fragment.requireView().findViewById<android.view.View>(R.id.bread_crumb).performClick()
        val select = host.follow(FloorPlanSelectActivity::class.java)
        val list = select.supportFragmentManager.findFragmentByTag("BuildingFloorListFragment") as BuildingFloorListFragment
        // ?.let followed by == true treats a list that has no adapter yet as not ready. The count
        // of two children must match before anything is picked.
        host.idleUntil("the floors") { list.expLv.expandableListAdapter?.let { it.groupCount > 0 && it.getChildrenCount(0) == 2 } == true }
        val floors = list.expLv.expandableListAdapter
        // Level 4's position is searched for among the two children, because their order is not
        // assumed.
        val level4 = (0 until 2).first { (floors.getChild(0, it) as ResultItem).key == "Level 4" }
        floors.getChildView(0, level4, true, null, list.expLv).performClick()
        list.doneButton.performClick()

        // This idle comes after done and before the selection activity's result code and intent
        // are read.
        host.idle()
        shadowOf(opened).receiveResult(shadowOf(opened).nextStartedActivityForResult.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // Plan id 2 belongs to the floor picked. The toolbar title is checked only once the
        // fragment holds that plan.
        host.idleUntil("the other floor's plan") { plan()?.id == 2L }
        assertEquals("Harbour Point Tower / Level 4", fragment.requireView().findViewById<Toolbar>(R.id.toolbar).title)
    }
}
