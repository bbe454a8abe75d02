package com.cyvalix.mobile.cyvalixPortal.fsm

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui.FsmHomeListView
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId

/**
 * Start and stop: an appointment of today, opened from the FSM home's Today's list (its row sends a forced
 * summary to DrillDownActivity, which opens the appointment's own page, one page alone), shows no blank state-flow
 * button (the module has no state flow); the server's "Start Work" button there asks for confirmation
 * (ServiceAppointmentSystemButtonWidget, reached through FsmSystemButtonWidget) and, once confirmed, sends the
 * transition; the server moves the appointment on, and the page, reloaded in place (CustomModuleFrag on the button's
 * TRANSITION_SUCCESS), shows the appointment In Progress and offers Start Work no more. A row of the home's
 * Overdue appointments, opened in full by View more (FsmHomeListSheet), opens that appointment's own page, one page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceAppointmentStartWorkTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun startWorkIsConfirmedThenSent() {
        val zone = ZoneId.of(host.server.store.org.getString("timezone"))
        val today = LocalDate.now(zone).atStartOfDay(zone)
        val id = host.server.store.create("serviceAppointment", JSONObject().put("name", "Boiler check")
            .put("scheduledStartTime", today.plusHours(12).toInstant().toEpochMilli()).put("scheduledEndTime", today.plusDays(1).toInstant().toEpochMilli())
            .put("status", JSONObject().put("id", 1).put("displayName", "Scheduled").put("color", "#1E88E5")))!!.getLong("id")
        // More overdue appointments than the home's list shows, so it offers View more.
        val overdue = listOf("Pump check", "Valve check", "Fan check").map { name ->
            host.server.store.create("serviceAppointment", JSONObject().put("name", name).put("scheduledStartTime", today.minusDays(2).toInstant().toEpochMilli())
                .put("scheduledEndTime", today.minusDays(1).toInstant().toEpochMilli()).put("status", JSONObject().put("id", 1).put("displayName", "Scheduled")))!!.getString("name")
        }
        val main = host.startSignedIn()
        val more = host.openMore(main)
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Field Service" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val home = host.follow(MoreActivity::class.java)
        // The home keeps only what is on screen: it is scrolled down until the row shows.
        host.idleUntil("the appointment in Today's appointments") {
            host.frame(home)
            views(home.window.decorView).filterIsInstance<FsmHomeListView>().any { "Boiler check" in texts(it) } || false.also { scroll(home.window.decorView) }
        }
        rowOf(home.window.decorView, "Boiler check").performClick()
        host.follow(DrillDownActivity::class.java)
        val screen = host.follow(ServiceAppointmentActivity::class.java)
        // One page opens for the row.
        assertTrue(host.started.none { it.component?.className == ServiceAppointmentActivity::class.java.name })

        host.idleUntil("the Start Work button") { button(screen.window.decorView, "Start Work") != null }
        assertEquals(null, button(screen.window.decorView, ""))
        button(screen.window.decorView, "Start Work")!!.performClick()
        host.idleUntil("the confirmation") { confirm() != null }
        assertEquals(0, transitions(id))
        // Its cancel control reads the app's cancel word.
        assertEquals(main.getString(R.string.cancel), confirm()!!.rootView.findViewById<TextView>(R.id.cancel_tv).text.toString())

        confirm()!!.performClick()
        host.idleUntil("the appointment in progress") {
            host.server.store.get("serviceAppointment", id)?.optJSONObject("status")?.optString("displayName") == "In Progress"
        }
        assertEquals(1, transitions(id))
        // The page reloads on the button's success: it shows the new state and no longer offers Start Work.
        host.idleUntil("the page in progress without Start Work") {
            "In Progress" in texts(screen.window.decorView) && button(screen.window.decorView, "Start Work") == null
        }
        assertEquals(1, host.server.requests.count { it.path.endsWith("/api/v3/page/serviceAppointment/$id") })

        // Overdue appointments > View more > a row of the sheet: that appointment's own page, one page.
        val viewMore = { views(home.window.decorView).filterIsInstance<FsmHomeListView>().firstOrNull { "Overdue appointments" in texts(it) }?.findViewById<TextView>(R.id.view_more_tv) }
        host.idleUntil("Overdue appointments' View more") {
            host.frame(home)
            viewMore()?.isShown == true || false.also { scroll(home.window.decorView) }
        }
        assertEquals("View more", viewMore()!!.text.toString())
        viewMore()!!.performClick()
        val sheet = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView }
        host.idleUntil("the overdue appointments' sheet") { sheet()?.let { sheet -> overdue.any { it in texts(sheet) } } == true }
        val row = overdue.first { it in texts(sheet()!!) }
        rowOf(sheet()!!, row).performClick()
        host.follow(DrillDownActivity::class.java)
        val page = host.follow(ServiceAppointmentActivity::class.java)
        assertTrue(host.started.none { it.component?.className == ServiceAppointmentActivity::class.java.name })
        host.idleUntil("$row's page") { row in texts(page.window.decorView) }
    }

    private fun scroll(view: View) = views(view).filterIsInstance<ViewRootForTest>().forEach { root ->
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config } ?: node.children.firstNotNullOfOrNull(::find)
        find(root.semanticsOwner.unmergedRootSemanticsNode)?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 200f)
    }

    private fun transitions(id: Long) = host.server.requests.count { it.path.endsWith("/serviceAppointment/$id/systemButton/startWork") }

    private fun confirm(): View? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        ?.findViewById<View>(R.id.primary_action_tv)

    private fun button(view: View, text: String): Button? = when {
        view is Button && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), text) }
        else -> null
    }
}
