/*
 * Opens the floor plan from More's tab list, then sets its time through the slot picker activity
 * and its date through a date dialog, checking the labels after each step. Robolectric does not
 * deliver activity results on its own, so each result the picker sets is handed back to the floor
 * plan activity by hand. The map tap is raised by reflection on MapView's private members. The
 * facilities request body is then read from the stub server's recorded requests.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.PointF
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.FloorPlanFragment
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.TimeSlotSelectionActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mapbox.mapboxsdk.maps.MapView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * The time slot: the floor plan's time opens the slot picker; a start in the morning and an end in the
 * afternoon (its default half) come back to the floor plan, which shows them. Another day picked on the plan's date
 * is shown, with those hours, and a space tapped then is asked for that day's window (the renderer as FloorBookingTest's).
 * A start picked in the afternoon is kept when the picker is opened again and closed untouched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, instrumentedPackages = ["com.mapbox.mapboxsdk"], shadows = [FloorBookingTest.Renderer::class])
class TimeSlotTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPickedSlotIsShownOnTheFloorPlan() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // Finds the Floor Plan entry among the first group's children by name; first throws if no
        // such tab exists.
        val tab = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Floor Plan" }
        // The child view is built straight from the adapter and clicked, standing in for a tap on
        // the list.
        adapter.getChildView(0, tab, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val opened = host.follow(MoreActivity::class.java)
        host.idleUntil("the floor plan") {
            opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().firstOrNull()?.floorPlan != null
        }
        // picker is the fragment's root view, so later lookups through it reach the floor plan's
        // own buttons and not the slot activity's.
        val picker = opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().first().requireView()

        picker.findViewById<TextView>(UiR.id.starttimeBtn).performClick()
        val slots = host.follow(TimeSlotSelectionActivity::class.java)
        // Chips are matched by exact label, written with a dot; the labels shown later use a
        // colon.
        chip(slots.findViewById(UiR.id.start_slot_group), "10.00").performClick()
        chip(slots.findViewById(UiR.id.end_chip_group), "03.30").performClick()
        slots.findViewById<android.view.View>(R.id.doneBtn).performClick()

        host.idle()
        // Passes the picker's result code and intent to the floor plan activity as the result of
        // the activity it last started.
        shadowOf(opened).receiveResult(shadowOf(opened).nextStartedActivityForResult.intent, shadowOf(slots).resultCode, shadowOf(slots).resultIntent)
        host.idle()
        // uppercase keeps the check the same whether the locale writes am/pm in lower or upper
        // case.
        assertEquals("10:00 AM", picker.findViewById<TextView>(UiR.id.starttimeBtn).text.toString().uppercase())
        assertEquals("03:30 PM", picker.findViewById<TextView>(UiR.id.endtimeBtn).text.toString().uppercase())

        // Tomorrow is taken in the org's time zone, so the day set on the dialog and the one
        // formatted below agree.
        val tomorrow = Calendar.getInstance(DateFilterUtil.getOrgTimeZone()).apply { add(Calendar.DAY_OF_MONTH, 1) }
        picker.findViewById<TextView>(UiR.id.dateBtn).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as DatePickerDialog).run {
            updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        host.idle()
        assertEquals(DateFilterUtil.getFormattedDateTimeText("dd MMM yyyy", tomorrow.timeInMillis), picker.findViewById<TextView>(UiR.id.dateBtn).text.toString())
        val map = picker.findViewById<MapView>(R.id.mapView)
        // Calls MapView's private onSurfaceCreated by reflection so the map proceeds as if its
        // surface were ready; the Config's shadow replaces the renderer.
        MapView::class.java.getDeclaredMethod("onSurfaceCreated").apply { isAccessible = true }.invoke(map)
        host.idle()
        val gestures = MapView::class.java.getDeclaredField("mapGestureDetector").apply { isAccessible = true }.get(map)
        // Raises a click at (40, 40) through the gesture detector's private
        // notifyOnMapClickListeners, so the map's click listeners run without any touch event.
        gestures.javaClass.getDeclaredMethod("notifyOnMapClickListeners", PointF::class.java).apply { isAccessible = true }.invoke(gestures, PointF(40f, 40f))
        host.idleUntil("the space's availability") { host.server.requests.any { it.path.endsWith("/floorplan/facilities") } }
        // last takes the newest facilities request, the one sent after the date was changed.
        val asked = JSONObject(host.server.requests.last { it.path.endsWith("/floorplan/facilities") }.body)
        val day = DateFilterUtil.getStartOfDayInMillis(tomorrow.timeInMillis)
        // Times are epoch milliseconds: 600 minutes after the day's start is 10:00 and 930 minutes
        // is 15:30, so the slot picked earlier carries over to the new day.
        assertEquals(listOf(day + 600 * MINUTE, day + 930 * MINUTE), listOf(asked.getLong("startTime"), asked.getLong("endTime")))

        // A start in the afternoon stays so when the picker is opened again and closed untouched.
        for (pickStart in listOf(true, false)) {
            picker.findViewById<TextView>(UiR.id.starttimeBtn).performClick()
            val again = host.follow(TimeSlotSelectionActivity::class.java)
            if (pickStart) {
                again.findViewById<android.view.View>(UiR.id.pm1).performClick()
                chip(again.findViewById(UiR.id.start_slot_group), "01.00").performClick()
            }
            again.findViewById<android.view.View>(R.id.doneBtn).performClick()
            host.idle()
            shadowOf(opened).receiveResult(shadowOf(opened).nextStartedActivityForResult.intent, shadowOf(again).resultCode, shadowOf(again).resultIntent)
            host.idle()
            assertEquals("01:00 PM", picker.findViewById<TextView>(UiR.id.starttimeBtn).text.toString().uppercase())
        }
    }

    /**
     * Returns the group's chip whose label equals text; every child is cast to Chip, so a child of
     * another type throws.
     */
    private fun chip(group: ChipGroup, text: String): Chip =
        (0 until group.childCount).map { group.getChildAt(it) as Chip }.first { it.text.toString() == text }

    private companion object {
        /**
         * One minute in milliseconds, used for the epoch times in the request body.
         */
        const val MINUTE = 60 * 1000L
    }
}
