package com.cyvalix.mobile.cyvalixPortal.failureReport

import android.app.Activity
import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * A work order's Failure Report tab (the tab adapter drops it without the FAILURE_CODES licence, off here: the
 * test adds the tab's fragment to the summary as the adapter makes it) shows the work order's failure class and adds a
 * report, its problem picked among the class's problems and its cause among the problem's causes; saved, the report
 * is on the server and the tab shows its codes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class FailureReportTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aReportFilledInIsSavedForTheWorkOrder() {
        val summary = host.openWorkOrder(1L)

        val tab = FailureReportFragment.newInstance(summary.intent.getParcelableExtra<Navigator>("NAVIGATOR")!!)
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        host.idleUntil("the failure class and the add card") { "Lighting faults" in texts(tab.requireView()) && tab.cav.addButton.isShown }
        tab.cav.addButton.performClick()
        val add = host.follow(AddFailureReportActivity::class.java)
        add.findViewById<View>(R.id.tvProblemChooser).performClick()
        pick(add, "FLICKER")
        add.findViewById<View>(R.id.tvCauseChooser).performClick()
        pick(add, "DRIVER")
        add.findViewById<View>(R.id.btnSaveFailureReport).performClick()
        host.idleUntil("the report saved") { add.isFinishing }
        shadowOf(summary).receiveResult(add.intent, shadowOf(add).resultCode, null)

        host.idleUntil("the report on the tab") { texts(tab.requireView()).containsAll(listOf("FLICKER", "Driver failing")) }
        val report = host.server.store.list("workorderFailureClassRelationship", Store.Query()).records.single()
        assertEquals(1L, report.getJSONObject("parent").getLong("id"))
        assertEquals(1L, report.getJSONObject("failureCause").getLong("id"))
    }

    /** Picks the option in the lookup the report screen opened and hands the pick back to it. */
    private fun pick(add: Activity, option: String) {
        val lookup = host.follow(LookUpActivity::class.java)
        host.idleUntil("the option $option") { option in texts(lookup.window.decorView) }
        rowOf(lookup.window.decorView, option).performClick()
        lookup.findViewById<View>(UiR.id.site_ok_btn).performClick()
        shadowOf(add).receiveResult(lookup.intent, shadowOf(lookup).resultCode, shadowOf(lookup).resultIntent)
    }
}
