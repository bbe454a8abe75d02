package com.cyvalix.mobile.cyvalixPortal.fsm

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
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
import org.robolectric.shadows.ShadowDialog

/**
 * The Service Appointments tab (under More) lists the server's appointments with the appointment list's own
 * rows (ServiceAppointmentList), each card naming its site, an overdue one marked and an on-time one not,
 * the view name's sheet picks another view, whose records load, and a tapped row opens that appointment's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceAppointmentListTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anAppointmentOpensFromTheList() {
        val main = host.startSignedIn()
        // The server's appointment overdue (its resolution due status 2, its scheduled end gone by), and a new one on time (1).
        host.server.store.update("serviceAppointment", 1, JSONObject().put("resolutionDueStatus", 2))
        host.server.store.create("serviceAppointment", JSONObject().put("name", "Pump inspection").put("resolutionDueStatus", 1))
        val more = host.openMore(main)
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Service Appointments" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the appointments") { rows(list.window.decorView).count { "Chiller service at Harbour Point" in texts(it) || "Pump inspection" in texts(it) } == 2 }
        val marked = rows(list.window.decorView).filter { it.findViewById<View>(R.id.timeout_iv)?.isShown == true }.map { it.findViewById<TextView>(R.id.subject_tv).text.toString() }
        assertEquals(listOf("Chiller service at Harbour Point"), marked)

        // The view name, on screen above the rows, opens the sheet of the module's views as tapped; "Overdue Appointments" lists the overdue one alone.
        assertTrue("All Appointments" in host.screenText().substringBefore("Chiller service at Harbour Point"))
        (views(list.window.decorView).first { it is TextView && it.text.toString() == "All Appointments" }.parent as View).performClick()
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        host.idleUntil("the views") { sheet()?.let { "Overdue Appointments" in texts(it) } == true }
        (views(sheet()!!).first { it is TextView && it.text.toString() == "Overdue Appointments" }.parent as View).performClick()
        host.idleUntil("the overdue appointments") {
            rows(list.window.decorView).map { texts(it) }.let { shown -> shown.any { "Chiller service at Harbour Point" in it } && shown.none { "Pump inspection" in it } }
        }

        val row = rows(list.window.decorView).first { "Chiller service at Harbour Point" in texts(it) }
        assertTrue("Harbour Point Tower" in texts(row))
        row.performClick()
        val page = host.follow(ServiceAppointmentActivity::class.java)
        assertEquals(Navigator("serviceAppointment", 1L, false), page.intent.getParcelableExtra<Navigator>("NAVIGATOR"))
        host.idleUntil("the appointment's tabs") { "Service Task" in host.composeTexts(page.window.decorView) }
    }
}
