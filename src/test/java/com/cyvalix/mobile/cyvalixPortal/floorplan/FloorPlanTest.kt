package com.cyvalix.mobile.cyvalixPortal.floorplan

import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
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

/**
 * The floor plan tab (type 14) from More shows the floor of the signed-in employee's desk with its plan's
 * desks and zones. The map's native renderer can't load here: Mapbox's classes are instrumented, so its native calls
 * do nothing and the app's own code runs around them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, instrumentedPackages = ["com.mapbox.mapboxsdk"])
class FloorPlanTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theFloorPlanTabShowsTheEmployeesFloor() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val tab = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Floor Plan" }
        adapter.getChildView(0, tab, false, null, more.moreFragmentViewBinding.expandableList).performClick()

        val opened = host.follow(MoreActivity::class.java)
        host.idleUntil("the floor plan") {
            opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().firstOrNull()?.floorPlan != null
        }
        val fragment = opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().first()
        assertEquals("Harbour Point Tower / Level 3", fragment.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(listOf("D-301", "D-302"), fragment.floorPlan!!.markers!!.map { it.desk!!.name })
        assertEquals("Meeting Room 3A", fragment.floorPlan!!.markedZones!!.first().space!!.name)
    }
}
