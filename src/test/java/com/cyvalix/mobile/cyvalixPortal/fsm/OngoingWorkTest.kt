package com.cyvalix.mobile.cyvalixPortal.fsm

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui.FsmHomeListView
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.ui.OngoingTripView
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.ui.OngoingWorkView
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.tab
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The FSM home's ongoing work (OngoingWorkWidget): the time sheet going on shows with its appointment, and a
 * tap opens that appointment on its Time Sheet tab; a tap on the trip going on (OngoingTripWidget) opens its
 * appointment on its Trip tab, which lists that trip. Its Today's list holds the appointments starting today (in the
 * org's time zone) alone, its Overdue list those whose end is past and not completed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class OngoingWorkTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theWorkGoingOnOpensItsAppointment() {
        // Days in the org's zone, times within them: today's appointment runs from noon to midnight, so it is not overdue today.
        val zone = ZoneId.of(host.server.store.org.getString("timezone"))
        val today = LocalDate.now(zone).atStartOfDay(zone)
        fun appointment(name: String, start: ZonedDateTime, end: ZonedDateTime, status: String) = host.server.store.create("serviceAppointment",
            JSONObject().put("name", name).put("scheduledStartTime", start.toInstant().toEpochMilli()).put("scheduledEndTime", end.toInstant().toEpochMilli())
                .put("status", JSONObject().put("id", if (status == "Completed") 3 else 1).put("displayName", status).put("color", "#1E88E5")))
        appointment("Boiler check", today.plusHours(12), today.plusDays(1), "Scheduled")
        val lift = appointment("Lift inspection", today.plusDays(1).plusHours(12), today.plusDays(1).plusHours(13), "Scheduled")!!
        appointment("Pump repair", today.minusDays(1).plusHours(12), today.minusDays(1).plusHours(13), "Scheduled")
        appointment("Fan belt change", today.minusDays(1).plusHours(9), today.minusDays(1).plusHours(10), "Completed")
        val started = System.currentTimeMillis() - 600_000
        host.server.store.create("trip", JSONObject().put("name", "Trip to Lift inspection").put("serviceAppointment", JSONObject().put("id", lift.getLong("id"))).put("startTime", started))
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Field Service" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val home = host.follow(MoreActivity::class.java)
        // The appointment lists sit below the ongoing work: the home is scrolled down to them, then back up.
        val names = setOf("Chiller service at Harbour Point", "Boiler check", "Lift inspection", "Pump repair", "Fan belt change")
        fun listed(title: String) = views(home.window.decorView).filterIsInstance<FsmHomeListView>()
            .firstOrNull { title in texts(it) }?.let { list -> texts(list).filter { it in names }.toSet() }
        fun scroll(by: Float) = views(home.window.decorView).filterIsInstance<ViewRootForTest>().forEach { root ->
            fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
                ?: node.children.firstNotNullOfOrNull(::find)
            find(root.semanticsOwner.unmergedRootSemanticsNode)?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, by)
        }
        // Each list as it passes on screen (the home keeps only what is on screen).
        val seen = mutableMapOf<String, Set<String>>()
        host.idleUntil("the appointment lists") {
            host.frame(home)
            listOf("Today's appointments", "Overdue appointments").forEach { title -> listed(title)?.takeIf { it.isNotEmpty() }?.let { seen[title] = it } }
            scroll(200f)
            seen["Today's appointments"] != null && (seen["Overdue appointments"]?.size ?: 0) >= 2
        }
        assertEquals(setOf("Boiler check"), seen["Today's appointments"])
        assertEquals(setOf("Chiller service at Harbour Point", "Pump repair"), seen["Overdue appointments"])
        scroll(-100_000f)
        host.idleUntil("the ongoing work") {
            host.frame(home)
            work(home)?.findViewById<TextView>(R.id.subject_tv)?.text?.toString() == "Chiller service at Harbour Point"
        }

        work(home)!!.findViewById<View>(R.id.parent_layout).performClick()
        val appointment = host.follow(DrillDownActivity::class.java).intent
        assertEquals(listOf("serviceAppointment", "summary", 1L), appointment.getBundleExtra("Bundle")!!.let { listOf(it.getString("moduleName"), it.getString("navigate"), it.getLong("recordId")) })
        assertEquals("timeSheet", appointment.getStringExtra("ARG_INITIAL_TAB_NAME"))
        // It opens the appointment's own page, on its Time Sheet tab.
        val page = host.follow(ServiceAppointmentActivity::class.java)
        host.idleUntil("the appointment's Time Sheet tab") { tab(page.window.decorView, "Time Sheet")?.config?.getOrNull(SemanticsProperties.Selected) == true }

        // The trip going on opens its appointment's page on the Trip tab, which lists that trip.
        host.idleUntil("the ongoing trip") { trip(home)?.findViewById<TextView>(R.id.subject_tv)?.text?.toString() == "Lift inspection" }
        trip(home)!!.findViewById<View>(R.id.parent_layout).performClick()
        host.follow(DrillDownActivity::class.java)
        val tripPage = host.follow(ServiceAppointmentActivity::class.java)
        host.idleUntil("the appointment's Trip tab listing the trip") {
            host.frame(tripPage)
            tab(tripPage.window.decorView, "Trip")?.config?.getOrNull(SemanticsProperties.Selected) == true && rows(tripPage.window.decorView)
                .any { it.findViewById<TextView>(R.id.time_tv)?.text?.startsWith(DateFilterUtil.getOrgFormattedDateTime(started)) == true }
        }
    }

    private fun work(home: MoreActivity) = views(home.window.decorView).filterIsInstance<OngoingWorkView>().firstOrNull()

    private fun trip(home: MoreActivity) = views(home.window.decorView).filterIsInstance<OngoingTripView>().firstOrNull()
}
