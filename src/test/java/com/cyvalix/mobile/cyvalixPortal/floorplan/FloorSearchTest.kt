/*
 * Exercises the floor plan's search from More's Floor Plan tab. Renderer replaces NativeMapView's
 * nativeJumpTo so that camera jumps are recorded. The test waits for a plan, creates the map
 * surface by reflection and opens GlobalSearchActivity from the search icon. It reads
 * SearchResultListFragment's expandable list, whose groups carry keys such as employee and desks.
 * Each pick is returned by hand: the search activity's result code and intent go to the floor plan
 * activity through Robolectric's shadow, and then Renderer.target is checked. A second round adds
 * an employee to the store so that a surname search has two matches.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan

import android.widget.EditText
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.FloorPlanFragment
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.GlobalSearchActivity
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.SearchResultListFragment
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.ResultItem
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.mapbox.mapboxsdk.maps.MapView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Search: the floor plan's empty search lists the people among its results; a desk typed by name is found
 * among the plan's desks; picked, it comes back to the floor plan, whose map moves to it. The map's renderer is not
 * rebuilt: the host makes its surface and takes the camera's moves as the renderer would. A surname shared by two
 * people finds both, with their initials; the one at D-301, picked, moves the map to that desk.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, instrumentedPackages = ["com.mapbox.mapboxsdk"], shadows = [FloorSearchTest.Renderer::class])
class FloorSearchTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aDeskFoundByNameIsShownOnTheMap() {
        // The same path to the Floor Plan tab runs before the test proper: pick the More child
        // named Floor Plan, follow MoreActivity and wait for the fragment's floorPlan.
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val tab = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Floor Plan" }
        adapter.getChildView(0, tab, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val opened = host.follow(MoreActivity::class.java)
        host.idleUntil("the floor plan") {
            opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().firstOrNull()?.floorPlan != null
        }
        val plan = opened.supportFragmentManager.fragments.filterIsInstance<FloorPlanFragment>().first().requireView()
        // onSurfaceCreated is not public on MapView, so reflection calls it. The idle after it
        // comes before any search is opened.
        MapView::class.java.getDeclaredMethod("onSurfaceCreated").apply { isAccessible = true }.invoke(plan.findViewById<MapView>(R.id.mapView))
        host.idle()

        plan.findViewById<android.view.View>(R.id.search_icon).performClick()
        val search = host.follow(GlobalSearchActivity::class.java)
        val results = search.supportFragmentManager.findFragmentByTag("SearchResultFrag") as SearchResultListFragment
        host.idleUntil("the first results") { results.expListView.expandableListAdapter.groupCount > 0 }
        val first = results.expListView.expandableListAdapter
        // Only the first child of each employee group is read, and the list must equal just
        // employee 21's stored name.
        val people = (0 until first.groupCount).filter { first.getGroup(it) == "employee" }.map { (first.getChild(it, 0) as ResultItem).key }
        assertEquals(listOf(host.server.store.get("employee", 21)!!.getString("name")), people)
        // The typed text is lowercase, while the expected key is D-302.
        search.findViewById<EditText>(R.id.search_res).setText("d-302")
        // The wait ends only when the list has narrowed to one group with one child, so the
        // earlier, unfiltered results are never read as the answer.
        host.idleUntil("the desk found") { results.expListView.expandableListAdapter.let { it.groupCount == 1 && it.getChildrenCount(0) == 1 } }
        val found = results.expListView.expandableListAdapter
        assertEquals("desks" to "D-302", found.getGroup(0) to (found.getChild(0, 0) as ResultItem).key)

        found.getChildView(0, 0, true, null, results.expListView).performClick()
        // The intent the plan activity last started for a result and the code and intent the
        // search activity set are passed to receiveResult.
        shadowOf(opened).receiveResult(shadowOf(opened).nextStartedActivityForResult.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        host.idle()
        // Picking D-302 must have jumped the camera to latitude 5e-05 and longitude 0.00015,
        // compared as exact doubles.
        assertEquals(listOf(5e-05, 0.00015), Renderer.target)

        // Ana Reyes shares the surname Reyes with Dana Reyes, which gives the two initials AR and
        // DR expected below.
        host.server.store.create("employee", JSONObject().put("name", "Ana Reyes"))
        plan.findViewById<android.view.View>(R.id.search_icon).performClick()
        val again = host.follow(GlobalSearchActivity::class.java)
        val named = again.supportFragmentManager.findFragmentByTag("SearchResultFrag") as SearchResultListFragment
        host.idleUntil("the first results again") { named.expListView.expandableListAdapter.groupCount > 0 }
        again.findViewById<EditText>(R.id.search_res).setText("reyes")
        host.idleUntil("the people found") { named.expListView.expandableListAdapter.let { it.groupCount == 1 && it.getChildrenCount(0) == 2 } }
        // Rows are built straight from the adapter, with isLastChild true only for the second.
        val rows = (0 until 2).map { named.expListView.expandableListAdapter.getChildView(0, it, it == 1, null, named.expListView) }
        // The initials are compared as a set, so the adapter's order of the two people does not
        // matter.
        assertEquals(setOf("AR", "DR"), rows.map { it.findViewById<TextView>(R.id.user_avatar).text.toString() }.toSet())
        rows.first { it.findViewById<TextView>(R.id.name).text.toString() == "Dana Reyes" }.performClick()
        shadowOf(opened).receiveResult(shadowOf(opened).nextStartedActivityForResult.intent, shadowOf(again).resultCode, shadowOf(again).resultIntent)
        host.idle()
        // Dana Reyes's desk is D-301. Picking her must put the camera at 5e-05 on both axes, a
        // different point from D-302's.
        assertEquals(listOf(5e-05, 5e-05), Renderer.target)
    }

    /** The map's renderer: where the camera was last moved to (latitude, longitude). */
    @Implements(className = "com.mapbox.mapboxsdk.maps.NativeMapView", isInAndroidSdk = false)
    class Renderer {
        /**
         * Replaces the native jump: it draws nothing and records only latitude and longitude.
         * Bearing, pitch, zoom and padding are ignored.
         */
        @Implementation
        protected fun nativeJumpTo(bearing: Double, latitude: Double, longitude: Double, pitch: Double, zoom: Double, padding: DoubleArray?) {
            target = listOf(latitude, longitude)
        }

        companion object {
            /**
             * Held on the companion object, so it is shared by all Renderer instances. It stays
             * null until the first jump.
             */
            var target: List<Double>? = null
        }
    }
}
