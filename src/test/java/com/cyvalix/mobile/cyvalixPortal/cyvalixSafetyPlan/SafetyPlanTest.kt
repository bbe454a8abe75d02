package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.activity.BaseLookupActivity
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A work order's Safety Plan tab (behind the SAFETY_PLAN licence, off here: the test adds the tab's fragment to
 * the summary as the tab adapter makes it) offers to add a plan; the plan picked in the lookup is set on the work order
 * on the server, and the tab then shows the plan; Add Hazard lists the seeded hazards (of no site), and the hazard picked
 * is linked to the work order and shown on the tab, titled with its hazard's name, in the empty card's place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SafetyPlanTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPlanPickedInTheLookupIsSetOnTheWorkOrder() {
        val summary = host.openWorkOrder(1L)

        val plan = SafetyPlanFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, plan).commitNow()
        val add = views(plan.requireView()).filterIsInstance<CustomAddView>().single().addButton
        host.idleUntil("the add-plan card") { add.isShown }
        add.performClick()
        val lookup = host.follow(BaseLookupActivity::class.java)
        host.idleUntil("the safety plans") { "Working at height" in texts(lookup.window.decorView) }
        rowOf(lookup.window.decorView, "Working at height").performClick()
        host.idle()
        lookup.findViewById<View>(R.id.dialog_ok_lookUp).performClick()
        shadowOf(summary).receiveResult(lookup.intent, shadowOf(lookup).resultCode, shadowOf(lookup).resultIntent)

        host.idleUntil("the plan on the tab") { !add.isShown && "Working at height" in texts(plan.requireView()) }
        assertEquals(1L, host.server.store.get("workorder", 1)!!.getJSONObject("safetyPlan").getLong("id"))

        val hazard = host.server.store.get("hazard", 1)!!.getString("name")
        val addHazard = plan.requireView().findViewById<View>(R.id.btnAdd)
        host.idleUntil("the add-hazard card") { addHazard.isShown }
        addHazard.performClick()
        val hazardLookup = host.follow(BaseLookupActivity::class.java)
        host.idleUntil("the seeded hazards") { hazard in texts(hazardLookup.window.decorView) }
        rowOf(hazardLookup.window.decorView, hazard).performClick()
        host.idle()
        hazardLookup.findViewById<View>(R.id.dialog_ok_lookUp).performClick()
        shadowOf(summary).receiveResult(hazardLookup.intent, shadowOf(hazardLookup).resultCode, shadowOf(hazardLookup).resultIntent)

        val hazards = plan.requireView().findViewById<View>(R.id.cyvalix_base_list_views)
        host.idleUntil("the work order's hazard") { rows(hazards).size == 1 }
        assertTrue(hazard in texts(hazards))
        assertFalse(plan.getString(R.string.no_hazard_added) in texts(plan.requireView()))
    }
}
