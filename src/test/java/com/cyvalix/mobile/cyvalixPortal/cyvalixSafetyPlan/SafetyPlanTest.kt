package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.activity.BaseLookupActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 34: a work order's Safety Plan tab (behind the SAFETY_PLAN licence, off here: the test adds the tab's fragment to
 * the summary as the tab adapter makes it) offers to add a plan; the plan picked in the lookup is set on the work order
 * on the server, and the tab then shows the plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SafetyPlanTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPlanPickedInTheLookupIsSetOnTheWorkOrder() {
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val records = host.server.store.list("workorder", Store.Query(view = "all")).records
        host.idleUntil("the work order list") { records.first().getString("subject") in texts(main.window.decorView) }
        (rowOf(main.window.decorView, records.first().getString("subject")).parent as RecyclerView)
            .scrollToPosition(records.indexOfFirst { it.getLong("id") == 1L })
        val subject = host.server.store.get("workorder", 1)!!.getString("subject")
        host.idleUntil("the work order in the list") { subject in texts(main.window.decorView) }
        rowOf(main.window.decorView, subject).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)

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
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    private fun rowOf(root: View, text: String): View {
        var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
