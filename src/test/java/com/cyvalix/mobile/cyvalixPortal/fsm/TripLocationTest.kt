/*
 * Grants location, enables GPS, sets a first fix and seeds an unnamed button ahead of End Trip. It
 * then starts a trip from the appointment page and steps the location services by hand until
 * tracking begins. Two further fixes must reach the session store before End Trip is tapped. The
 * test then checks the history the stub received, and the distance and duration on the Trip tab's
 * row.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager as DeviceLocationManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.app.AlertDialog
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.cyvalixPortal.R as PortalR
import com.cyvalix.mobile.cyvalixPortal.fsm.location.LocationSupportService
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.FusedLocationStandIn
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.tab
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalix_location.LocationManager
import com.cyvalix.mobile.cyvalix_location.services.ContinuousLocationService
import com.cyvalix.mobile.fc_module_android.R
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A trip with GPS: on an appointment's summary Start Trip sends where the person is and the stub starts the
 * appointment's trip; the app's session worker and location services then track it, and the fixes the device gives
 * are stored; End Trip sends the stored way to the stub as the trip's location history, then ends the trip there. The
 * appointment's Trip tab then lists the trip with how far it went along that way and how long it took.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, shadows = [FusedLocationStandIn::class])
class TripLocationTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTripsWayIsRecordedAndSent() {
        // Permissions and the GPS provider are set before the app starts, so its location checks
        // pass when Start Trip is tapped.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(host.app.getSystemService(Context.LOCATION_SERVICE) as DeviceLocationManager).setProviderEnabled(DeviceLocationManager.GPS_PROVIDER, true)
        // The fix the trip starts from; it is asserted as the trip's start latitude below and is
        // not expected in the history.
        FusedLocationStandIn.moveTo(12.9716, 77.5946)
        // The server also gives a button with no name, before End Trip: the More list leaves it out.
        val buttons = host.server.store.seedValue("systemButtons") as JSONArray
        buttons.put(JSONObject().put("id", 86).put("moduleName", "serviceAppointment").put("positionType", 1).put("buttonType", 1).put("active", true))
        // remove returns the End Trip entry and put appends it, so End Trip now follows the
        // nameless button in the list.
        buttons.put(buttons.remove((0 until buttons.length()).first { buttons.getJSONObject(it).optString("identifier") == "endTrip" }))
        val main = host.startSignedIn()
        val id = host.server.store.module("serviceAppointment")!!.records.first().getLong("id")
        val screen = host.start(
            ServiceAppointmentActivity::class.java,
            Intent(main, ServiceAppointmentActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceAppointment", id, false)),
        )

        host.idleUntil("the Start Trip button") { button(screen.window.decorView, "Start Trip") != null }
        button(screen.window.decorView, "Start Trip")!!.performClick()
        host.idleUntil("the trip to be tracked") {
            // Robolectric runs no started service by itself, so each poll creates the services and
            // delivers their pending commands until the location client reports tracking.
            host.runServices(LocationSupportService::class.java, ContinuousLocationService::class.java)
            FusedLocationStandIn.tracking
        }
        val trip = host.server.store.module("trip")!!.records.last()
        // Delta 0.0: the start latitude must match the first fix exactly.
        assertEquals(12.9716, trip.getJSONObject("startLocation").getDouble("lat"), 0.0)
        // The trip has been on for ten minutes.
        host.server.store.update("trip", trip.getLong("id"), JSONObject().put("startTime", trip.getLong("startTime") - 600_000))

        FusedLocationStandIn.moveTo(12.9721, 77.5950)
        FusedLocationStandIn.moveTo(12.9730, 77.5962)
        host.idleUntil("the fixes to be stored") {
            // Reads the trip's stored session on the IO dispatcher, blocking the test thread; a
            // missing session reads as not yet stored.
            runBlocking(Dispatchers.IO) { LocationManager.getInstance(host.app).getSessionData(trip.getLong("id"))?.locationList?.size == 2 }
        }
        screen.findViewById<View>(R.id.more_btn).performClick()
        val more = ShadowDialog.getLatestDialog() as AlertDialog
        // Taps the first item of the More dialog; with the nameless button left out this is End
        // Trip, and the wait below passes only if the trip then ends.
        more.listView.performItemClick(null, 0, 0)

        host.idleUntil("the trip to end") {
            // The stop commands that ending the trip sends reach the same services the same way.
            host.runServices(LocationSupportService::class.java, ContinuousLocationService::class.java)
            host.server.store.get("trip", trip.getLong("id"))!!.has("endTime")
        }
        val way = host.server.store.module("tripLocationHistory")!!.records
        // Only the two later fixes appear, in order, each serialised as JSON; 77.5950 comes out as
        // 77.595 because a double keeps no trailing zero.
        assertEquals(listOf("""{"lat":12.9721,"lng":77.595}""", """{"lat":12.973,"lng":77.5962}"""), way.map { it.getString("location") })
        // Every history record points at this trip and no other.
        assertEquals(listOf(trip.getLong("id")), way.map { it.getJSONObject("trip").getLong("id") }.distinct())

        // Its row on the Trip tab: the way from the start through both fixes to the end is 0.23 km.
        val ended = host.server.store.get("trip", trip.getLong("id"))!!
        var tapped = 0L
        host.idleUntil("the ended trip on the Trip tab") {
            val trips = tab(screen.window.decorView, "Trip")
            // The tap is retried at most once a second while the Trip tab is not selected, since a
            // tap made during a reload is dropped.
            if (trips?.config?.getOrNull(SemanticsProperties.Selected) != true && System.currentTimeMillis() - tapped > 1000) {
                trips?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                tapped = System.currentTimeMillis()
            }
            host.frame(screen)
            // The row counts as ready only once its distance text is filled, which can happen
            // after the row itself appears.
            row(screen, ended.getString("code"))?.findViewById<TextView>(PortalR.id.distance_tv)?.text?.isNotEmpty() == true
        }
        assertEquals("0.23 km", row(screen, ended.getString("code"))!!.findViewById<TextView>(PortalR.id.distance_tv).text.toString())
        // The duration is derived from the server's times, in ms divided by 1000, and so includes
        // the ten minutes the start was moved back.
        assertEquals(DurationUtil.secondsToDuration((ended.getLong("endTime") - ended.getLong("startTime")) / 1000).durationDisplayType,
            row(screen, ended.getString("code"))!!.findViewById<TextView>(PortalR.id.duration_tv).text.toString())
    }

    /**
     * The list row whose code text equals the given code, or null while no such row is on screen.
     */
    private fun row(screen: ServiceAppointmentActivity, code: String): View? =
        rows(screen.window.decorView).firstOrNull { it.findViewById<TextView>(PortalR.id.code_tv)?.text?.toString() == code }

    /**
     * The first shown Button anywhere under the view with exactly that text.
     */
    private fun button(view: View, text: String): Button? =
        views(view).filterIsInstance<Button>().firstOrNull { it.isShown && it.text.toString() == text }
}
