package com.cyvalix.mobile.cyvalixPortal.floorplan

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.PointF
import android.text.InputType
import android.view.View
import android.widget.EditText
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.BookingBottomSheetDialog
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.FloorPlanFragment
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.CreateFormActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.activities.BookingSummaryActivity
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Booking: on the floor plan moved to tomorrow (a form offers today's slots from now on only), a space
 * tapped opens its booking sheet with the facility the server has for it and that day; its slot chip, the plan's window
 * that day, opens the facility's booking form (no placeholder headers) with that day's slot in the window picked, after
 * a slot before the window, and its neighbours open; tapped, it is unpicked, and a save with no slot is refused; picked
 * again, the next slot, after the plan's time, is added (the facility allows two a booking); it is sent and saved as a
 * booking of that facility, slots and day, with the attendees typed in the form; opened from More's Bookings tab, its
 * summary shows that day, the slots' times, the attendees and the signed-in user as who booked it. The map's renderer
 * is not rebuilt: the host plays its part (its surface is made, the tap is seen at a point, and the feature drawn
 * there, the meeting room's zone, is what the renderer finds).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, instrumentedPackages = ["com.mapbox.mapboxsdk"], shadows = [FloorBookingTest.Renderer::class])
class FloorBookingTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTappedSpaceIsBookedThroughItsFacilitysForm() {
        val main = host.startSignedIn()
        // The meeting room (two slots a booking at most) has a slot tomorrow afternoon, within the plan's default hours (09:00
        // to 17:00), one before them and one after them.
        val tomorrow = Calendar.getInstance(DateFilterUtil.getOrgTimeZone()).apply { add(Calendar.DAY_OF_MONTH, 1) }
        val day = DateFilterUtil.getStartOfDayInMillis(tomorrow.timeInMillis)
        val slots = listOf(8, 14, 17).mapIndexed { i, hour -> JSONObject().put("id", 3 + i).put("slotStartTime", day + hour * HOUR).put("slotEndTime", day + (hour + 1) * HOUR) }
        host.server.store.update("facility", 1, JSONObject().put("slots", JSONArray(slots)))
        val more = host.openMore(main)
        val adapter = more.adapter!!
        fun openTab(name: String): MoreActivity {
            val tab = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == name }
            adapter.getChildView(0, tab, false, null, more.moreFragmentViewBinding.expandableList).performClick()
            return host.follow(MoreActivity::class.java)
        }
        val opened = openTab("Floor Plan")
        host.idleUntil("the floor plan") {
            opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().firstOrNull()?.floorPlan != null
        }
        val fragment = opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().first()
        val map = fragment.requireView().findViewById<MapView>(R.id.mapView)
        fragment.requireView().findViewById<View>(UiR.id.dateBtn).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as DatePickerDialog).run {
            updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }

        // The renderer's surface is made, and the map is ready; then a tap is seen in the meeting room.
        MapView::class.java.getDeclaredMethod("onSurfaceCreated").apply { isAccessible = true }.invoke(map)
        host.idle()
        val gestures = MapView::class.java.getDeclaredField("mapGestureDetector").apply { isAccessible = true }.get(map)
        gestures.javaClass.getDeclaredMethod("notifyOnMapClickListeners", PointF::class.java)
            .apply { isAccessible = true }.invoke(gestures, PointF(40f, 40f))

        var sheet: BookingBottomSheetDialog? = null
        host.idleUntil("the booking sheet") {
            sheet = fragment.childFragmentManager.findFragmentByTag(BookingBottomSheetDialog.TAG) as? BookingBottomSheetDialog
            sheet?.view?.findViewById<View>(R.id.bookFacilityBtn)?.isShown == true
        }
        assertEquals("Meeting Room 3A", sheet!!.facilityNameTv.text.toString())
        assertEquals(DateFilterUtil.getFormattedDateTimeText("MMM dd, yyyy", day), sheet!!.date.text.toString())
        sheet!!.bookingSlotChipGroup.getChildAt(0).performClick()

        val form = host.follow(CreateFormActivity::class.java)
        host.idleUntil("the booking form") { host.screenText().contains("Attendees") }
        assertTrue(texts(form.window.decorView).none { it.startsWith("Main field") })
        host.idleUntil("the facility's slots in the form") { !form.findViewById<View>(UiR.id.time_slot_pb).isShown }
        val group = form.findViewById<ChipGroup>(UiR.id.time_slot_chip_group)
        fun chip(i: Int) = group.getChildAt(i) as Chip
        assertEquals(listOf(false to true, true to true, false to true), (0..2).map { chip(it).isChecked to chip(it).isEnabled })
        chip(1).performClick()
        assertTrue((0..2).none { chip(it).isChecked })
        views(form.window.decorView).filterIsInstance<EditText>().single { (it.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER }
            .run { requestFocus(); setText("5") }
        val before = host.server.store.list("facilitybooking", Store.Query()).records.map { it.getLong("id") }
        form.findViewById<View>(R.id.create_update).performClick()
        host.idle()
        assertTrue(texts(form.window.decorView).any { it.startsWith("Enter Slots") } && host.server.requests.none { it.method == "POST" && it.path.endsWith("/modules/facilitybooking") })
        chip(1).performClick()
        chip(2).performClick()
        form.findViewById<View>(R.id.create_update).performClick()
        host.idleUntil("the booking saved") { host.server.store.list("facilitybooking", Store.Query()).totalCount == before.size + 1 }
        val booking = host.server.store.list("facilitybooking", Store.Query()).records.single { it.getLong("id") !in before }
        assertEquals(1L, booking.getJSONObject("facility").getLong("id"))
        val sent = host.server.requests.last { it.method == "POST" && it.path.endsWith("/modules/facilitybooking") }.body
        assertTrue(sent, listOf(4, 5).all { sent.contains("{\"slot\":{\"id\":$it}}") } && sent.contains("\"bookingDate\":${day + 9 * HOUR}"))

        // The booking opened from More's Bookings tab shows its day, its slots' times, its attendees and the user who booked it.
        val bookings = openTab("Bookings")
        host.idleUntil("the bookings") { rows(bookings.window.decorView).any { "Meeting Room 3A" in texts(it) } }
        rows(bookings.window.decorView).first { "Meeting Room 3A" in texts(it) }.performClick()
        val summary = host.follow(BookingSummaryActivity::class.java)
        val shown = listOf(DateFilterUtil.getFormattedDateTimeText("dd MMM yyyy", day), "14.00", "18.00", "5 Members", "Dana Reyes")
        host.idleUntil("the booking's day, slots, attendees and booker") { texts(summary.window.decorView).map { it.trim() }.containsAll(shown) }
    }

    private companion object {
        const val HOUR = 60 * 60 * 1000L
    }

    /** The map's renderer: screen points and places map one to one, and what it drew at any point is the meeting room. */
    @Implements(className = "com.mapbox.mapboxsdk.maps.NativeMapView", isInAndroidSdk = false)
    class Renderer {
        @Implementation
        protected fun nativeLatLngForPixel(x: Float, y: Float) = LatLng(y.toDouble(), x.toDouble())

        @Implementation
        protected fun nativePixelForLatLng(latitude: Double, longitude: Double) = PointF(longitude.toFloat(), latitude.toFloat())

        @Implementation
        protected fun nativeQueryRenderedFeaturesForPoint(x: Float, y: Float, layerIds: Array<String>?, filter: Array<Any>?): Array<Feature> =
            arrayOf(Feature.fromGeometry(Point.fromLngLat(x.toDouble(), y.toDouble()), JsonObject().apply {
                addProperty("id", "31")
                addProperty("label", "Meeting Room 3A")
                addProperty("desk", false)
                addProperty("reservable", true)
            }))
    }
}
