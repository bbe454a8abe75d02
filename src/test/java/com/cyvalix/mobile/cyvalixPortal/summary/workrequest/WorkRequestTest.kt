/*
 * Seeds host.server.store with a work order assigned to the second entry of store.users, signs in,
 * opens the matching row and checks WorkRequestSummaryActivity's title, state and assignee, then
 * its History tab. The first record of store.list with view "all" supplies the expected subject,
 * description and moduleState; moduleState is not set by the test. The history list is reached
 * through CyvalixActivitiesView's activityHistoryList and must use a vertical LinearLayoutManager.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workrequest

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixActivities.CyvalixActivitiesView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.summary.workrequest.activities.WorkRequestSummaryActivity
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In the portal's work-order tab a row opens the work request's summary (title, description, state
 * and the staff member it is assigned to), and its History tab lists what happened to it, one entry under another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkRequestTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aWorkRequestOpensItsSummary() {
        // A new request assigned to a member of staff, as the form's team/staff picker sends it.
        val staff = host.server.store.users.getJSONObject(1)
        // The record is created before sign-in, so it already exists when the list first loads.
        host.server.store.create("workorder", JSONObject().put("subject", "Door closer loose").put("description", "The door slams shut.")
            .put("site", JSONObject().put("id", 1)).put("assignedTo", JSONObject().put("id", staff.getLong("ouid"))))
        val main = host.startSignedIn()
        val record = host.server.store.list("workorder", Store.Query(view = "all")).records.first()
        val subject = record.getString("subject")
        host.idleUntil("the work requests") { rows(main.window.decorView).any { subject in texts(it) } }

        rows(main.window.decorView).first { subject in texts(it) }.performClick()
        val summary = host.follow(WorkRequestSummaryActivity::class.java)
        // The description appears only once the summary's details have loaded, so the checks below
        // wait for it.
        host.idleUntil("the request's summary") { record.getString("description") in texts(summary.window.decorView) }

        assertEquals(subject, summary.findViewById<TextView>(R.id.fwrdvTitle).text.toString())
        assertTrue(texts(summary.window.decorView).contains(record.getJSONObject("moduleState").getString("displayName")))
        assertTrue(texts(summary.window.decorView).contains(staff.getString("name")))

        // Tab index 1 is the History tab here.
        summary.findViewById<TabLayout>(R.id.fwrdv_tab_layout).getTabAt(1)!!.select()
        host.idleUntil("the request's history") { "Created the record" in texts(summary.window.decorView) }
        val history = views(summary.window.decorView).filterIsInstance<CyvalixActivitiesView>().first().activityHistoryList.recyclerView
        // VERTICAL orientation stacks history entries one under another.
        assertEquals(RecyclerView.VERTICAL, (history.layoutManager as LinearLayoutManager).orientation)
    }
}
