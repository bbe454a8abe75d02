/*
 * Creates a completed time sheet for the signed-in user's people record, then finds it in More's
 * Time Sheets list by code and agent name and taps it. It checks the page's navigator, its
 * formatted start and end, its fragment and its tabs, and that its page was fetched once.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.TimeSheetActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.TimeSheetFragment
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Time Sheets tab from home's More lists a time sheet with its field agent's name; tapped, it opens in
 * TimeSheetActivity, whose TimeSheetFragment asks the server for that time sheet's page and shows its tabs, its start
 * and end as dates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class TimeSheetSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTimeSheetOpensFromTheListOnItsPage() {
        // The field agent as the app sends it: the signed-in user's people record.
        val peopleId = host.server.store.user.getLong("peopleId")
        // The name the list should show is read from the employee record with that id; getString
        // throws if the record has no name.
        val agent = host.server.store.get("employee", peopleId)!!.getString("name")
        // The record that create returns carries the id the store gave it, which is used for the
        // navigator and the page path below; the times lie 5400000 ms apart, matching the 5400 s
        // duration.
        val timeSheet = host.server.store.create("timeSheet", JSONObject().put("code", "TS-2").put("name", "Coil cleaning")
            .put("fieldAgent", JSONObject().put("id", peopleId))
            .put("startTime", 1767268800000).put("endTime", 1767274200000).put("duration", 5400)
            .put("status", JSONObject().put("id", 2).put("displayName", "Completed").put("color", "#43A047")))!!
        val id = timeSheet.getLong("id")
        // The app starts only after the sheet is stored.
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Time Sheets" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the time sheet in the list") { rows(list.window.decorView).any { "TS-2" in texts(it) } }
        val row = rows(list.window.decorView).first { "TS-2" in texts(it) }
        // The row shows the agent's name, not just the id that the record holds.
        assertTrue(agent in texts(row))
        row.performClick()

        val screen = host.follow(TimeSheetActivity::class.java)
        assertEquals(Navigator("timeSheet", id, false), screen.intent.getParcelableExtra<Navigator>("NAVIGATOR"))
        // The expected texts come from the app's own formatter, one per time field.
        val times = listOf("startTime", "endTime").map { DateFilterUtil.getOrgFormattedDateTime(timeSheet.getLong(it)) }
        host.idleUntil("the time sheet's start and end on its page") {
            // Lays the Compose views out on each poll, since nothing draws frames here.
            host.frame(screen)
            (texts(screen.window.decorView) + host.composeTexts(screen.window.decorView)).containsAll(times)
        }
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.custom_main_frame) is TimeSheetFragment)
        assertTrue(host.composeTexts(screen.window.decorView).containsAll(listOf("Summary", "Related", "Activity")))
        // Exactly one request for this sheet's page is allowed: a second fetch, or none, fails the
        // test.
        assertEquals(1, host.server.requests.count { it.path.endsWith("/api/v3/page/timeSheet/$id") })
    }
}
