package com.cyvalix.mobile.cyvalixPortal.fsm

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.ServiceOrderActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.ui.FsmLocationView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.tab
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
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
 * A service order's summary: the Service Orders tab from home's More lists the server's service
 * orders (ServiceOrderList), an overdue one marked and an on-time one not; a row opens ServiceOrderActivity,
 * whose page (laid out by the app, the org having none) shows the order's title, number, status and description, its
 * fields labelled (the preferred end as a date, the priority by name) and its Plans and Actuals tabs, and is laid out
 * again without a crash (its location card).
 * Its Service Appointment tab lists the order's own appointments (not another order's), and a row opens that
 * appointment's page, one page alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class ServiceOrderSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aServiceOrderFromItsListShowsItsSummary() {
        val main = host.startSignedIn()
        // The order given a later preferred end and another priority, by its id alone as a form sends it.
        val end = System.currentTimeMillis() / 60000 * 60000 + 3 * 86400000L
        // On time (its resolution due status 1), and another order overdue (2).
        host.server.store.update("serviceOrder", 1, JSONObject().put("preferredEndTime", end).put("priority", JSONObject().put("id", 1)).put("resolutionDueStatus", 1))
        // Two appointments of the order, and one of another order.
        val other = host.server.store.create("serviceOrder", JSONObject().put("name", "Boiler overhaul").put("resolutionDueStatus", 2))!!.getLong("id")
        val own = listOf("Coil cleaning", "Filter change").associateWith { name ->
            host.server.store.create("serviceAppointment", JSONObject().put("name", name).put("serviceOrder", JSONObject().put("id", 1)))!!.getLong("id")
        }
        host.server.store.create("serviceAppointment", JSONObject().put("name", "Burner check").put("serviceOrder", JSONObject().put("id", other)))
        val more = host.openMore(main)
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Service Orders" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the service orders") { rows(list.window.decorView).count { "Quarterly chiller maintenance" in texts(it) || "Boiler overhaul" in texts(it) } == 2 }
        // The overdue order shows its marker, the on-time one doesn't.
        val marked = rows(list.window.decorView).filter { it.findViewById<View>(R.id.timeout_iv)?.isShown == true }.map { it.findViewById<TextView>(R.id.subject_tv).text.toString() }
        assertEquals(listOf("Boiler overhaul"), marked)

        rows(list.window.decorView).first { "Quarterly chiller maintenance" in texts(it) }.performClick()
        val order = host.follow(ServiceOrderActivity::class.java)
        val decor = order.window.decorView
        host.idleUntil("the order's summary") { "Inspect and service both chillers" in texts(decor) }
        assertTrue(texts(decor).containsAll(listOf("Quarterly chiller maintenance", "#1", "Scheduled")))
        assertTrue(tab(decor, "Plans") != null && tab(decor, "Actuals") != null)
        // Its fields labelled: the preferred end as a date, the priority by name.
        val fields = listOf("Preferred End", DateFilterUtil.getOrgFormattedDateTime(end), "Priority", "Low")
        host.idleUntil("the order's fields and its location card") {
            host.frame(order)
            host.composeTexts(decor).containsAll(fields) && views(decor).any { it is FsmLocationView }
        }
        // Laid out again, as a scroll does, the page holds (the location card's layout params are its parent's).
        repeat(3) { host.frame(order); host.idle() }
        assertTrue(host.composeTexts(decor).containsAll(fields) && "$end" !in host.composeTexts(decor))

        // A tap while the page reloads its layout is lost, so the user taps the tab again.
        var tapped = 0L
        host.idleUntil("the order's appointments") {
            val appointments = tab(decor, "Service Appointment")
            if (appointments?.config?.getOrNull(SemanticsProperties.Selected) != true && System.currentTimeMillis() - tapped > 1000) {
                appointments?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                tapped = System.currentTimeMillis()
            }
            host.frame(order)
            rows(decor).mapNotNull { it.findViewById<TextView>(R.id.subject_tv)?.text?.toString() }.toSet() == own.keys
        }
        rows(decor).first { it.findViewById<TextView>(R.id.subject_tv)?.text?.toString() == "Filter change" }.performClick()
        host.follow(DrillDownActivity::class.java)
        val page = host.follow(ServiceAppointmentActivity::class.java)
        assertTrue(host.started.none { it.component?.className == ServiceAppointmentActivity::class.java.name })
        assertEquals(Navigator("serviceAppointment", own.getValue("Filter change"), false), page.intent.getParcelableExtra<Navigator>("NAVIGATOR"))
        host.idleUntil("the appointment's page") { host.server.requests.any { it.path.endsWith("/api/v3/page/serviceAppointment/${own.getValue("Filter change")}") } }
    }
}
