/*
 * Opens an inspection template from More's Inspections tab and checks its title. It then runs
 * Execute Now and finds the one inspection response that appeared on the stub server. Finally it
 * backs out to More and opens Inspection Responses to see the new inspection listed. The open
 * lambda reuses the same adapter both times.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.activities.InspectionTemplateActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An inspection template opened from the Inspections tab (under More) shows its summary and its actions;
 * Execute Now makes an inspection of it, listed under Inspection Responses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class InspectionTemplateTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anInspectionTemplateOpensItsSummary() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val open = { tab: String ->
            val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == tab }
            adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        }
        open("Inspections")
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the templates") { rows(list.window.decorView).any { "Monthly fire door check" in texts(it) } }

        rows(list.window.decorView).first { "Monthly fire door check" in texts(it) }.performClick()
        val summary = host.follow(InspectionTemplateActivity::class.java)
        // The execute label shows only once the template has loaded its actions.
        host.idleUntil("the template's actions") { summary.getString(R.string.execute_now) in texts(summary.window.decorView) }

        assertEquals("Monthly fire door check", summary.findViewById<TextView>(R.id.inspectionTemplateTitle).text.toString())

        // Takes the response ids before executing, so the new one can be told apart from the ones
        // the stub was seeded with.
        val seeded = host.server.store.list("inspectionResponse", Store.Query()).records.map { it.getLong("id") }
        // Waits for the template's scope rows (more than zero) before executing, so Execute Now
        // acts on a loaded template.
        host.idleUntil("the template's scope") { (summary.findViewById<RecyclerView>(R.id.configFields).adapter?.itemCount ?: 0) > 0 }
        summary.findViewById<View>(R.id.execute_now).performClick()
        host.idleUntil("the execution") { "Inspection is executed" in host.screenText() }
        // `single` throws unless exactly one new response exists: none or two both fail the test.
        val made = host.server.store.list("inspectionResponse", Store.Query()).records.single { it.getLong("id") !in seeded }
        // The new inspection takes the template's name.
        assertEquals("Monthly fire door check", made.getString("name"))

        // Two back presses close the summary and then the list, leaving More in front for the next
        // tab.
        @Suppress("DEPRECATION") summary.onBackPressed()
        @Suppress("DEPRECATION") list.onBackPressed()
        // This runs the same lambda as before, so Inspection Responses is found by name in group
        // 0.
        open("Inspection Responses")
        val responses = host.follow(MoreActivity::class.java)
        host.idleUntil("the new inspection") { rows(responses.window.decorView).any { "Monthly fire door check" in texts(it) } }
    }
}
