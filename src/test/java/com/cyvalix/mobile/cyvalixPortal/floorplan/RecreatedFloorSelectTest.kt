/*
 * Starts FloorPlanSelectActivity directly with Level 3 of Harbour Point Tower as the current floor
 * and recreates it through its controller. The new activity must hold exactly one
 * BuildingFloorListFragment, and its list must show two floors under its first group.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.Building
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.Floor
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.BuildingFloorListFragment
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.FloorPlanSelectActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The floor selection recreated (a turn of the device) lists the building's floors again, in one list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedFloorSelectTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedFloorSelectionListsTheFloorsOnce() {
        val main = host.startSignedIn()
        // The current floor goes in through the currentFloor extra, with no floor plan screen
        // opened before it.
        val select = host.start(
            FloorPlanSelectActivity::class.java,
            Intent(main, FloorPlanSelectActivity::class.java).putExtra("currentFloor", Floor("Level 3", 1L, Building("Harbour Point Tower", 1L), 1L)),
        )
        val again = host.controllerOf(select).recreate().get()
        host.idle()
        val lists = again.supportFragmentManager.fragments.filterIsInstance<BuildingFloorListFragment>()
        // A restored fragment plus a newly added one would make two here.
        assertEquals(1, lists.size)
        // The wait reads lists.single(), which was taken once after the idle, and needs an adapter
        // whose first group has two children.
        host.idleUntil("the floors") { lists.single().expLv.expandableListAdapter?.let { it.groupCount > 0 && it.getChildrenCount(0) == 2 } == true }
    }
}
