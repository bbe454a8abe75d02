package com.cyvalix.mobile.cyvalixPortal.floorplan

import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.FloorPlanFragment
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.TimeSlotSelectionActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Job 52, the time slot: the floor plan's time opens the slot picker; a start in the morning and an end in the
 * afternoon (its default half) come back to the floor plan, which shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, instrumentedPackages = ["com.mapbox.mapboxsdk"])
class TimeSlotTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPickedSlotIsShownOnTheFloorPlan() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val tab = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Floor Plan" }
        adapter.getChildView(0, tab, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val opened = host.follow(MoreActivity::class.java)
        host.idleUntil("the floor plan") {
            opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().firstOrNull()?.floorPlan != null
        }
        val picker = opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().first().requireView()

        picker.findViewById<TextView>(UiR.id.starttimeBtn).performClick()
        val slots = host.follow(TimeSlotSelectionActivity::class.java)
        chip(slots.findViewById(UiR.id.start_slot_group), "10.00").performClick()
        chip(slots.findViewById(UiR.id.end_chip_group), "03.30").performClick()
        slots.findViewById<android.view.View>(R.id.doneBtn).performClick()

        host.idle()
        shadowOf(opened).receiveResult(shadowOf(opened).nextStartedActivityForResult.intent, shadowOf(slots).resultCode, shadowOf(slots).resultIntent)
        host.idle()
        assertEquals("10:00 AM", picker.findViewById<TextView>(UiR.id.starttimeBtn).text.toString().uppercase())
        assertEquals("03:30 PM", picker.findViewById<TextView>(UiR.id.endtimeBtn).text.toString().uppercase())
    }

    private fun chip(group: ChipGroup, text: String): Chip =
        (0 until group.childCount).map { group.getChildAt(it) as Chip }.first { it.text.toString() == text }
}
