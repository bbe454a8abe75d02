/*
 * Takes one service on work order 1 from the Actuals tab, through its properties screen and edit
 * form, and checks that the list then shows the new quantity, costed again. The test seeds a
 * workorderService record and puts WOActualsFragment on the summary. It selects the pager page
 * whose screen name is "service" and clicks the row, which opens PropertiesActivity and then
 * EditFormActivity. Robolectric does not pass results between activities by itself. So each
 * finished screen's result code is handed to the screen below it in stack order: first edit to
 * properties, then properties to summary.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.EditFormActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.properties.PropertiesActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.adapters.WOActualsAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.WOActualsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules.ActualsServiceListFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Actuals: a service on a work order is listed on its Actuals tab's Services (the tab's fragment put on the summary,
 * as the tab adapter makes it); its properties name it, and their Edit opens its form, whose quantity saved lists it
 * costed again at its service's buying price a unit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class WorkOrderActualsServiceEditTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aServiceEditedFromItsPropertiesIsListedCostedAgain() {
        // Seeds quantity 1 for service 2 on work order 1, so the Actuals list has a row to open
        // and a starting quantity to replace.
        host.server.store.create("workorderService", JSONObject().put("parentId", 1).put("workorder", JSONObject().put("id", 1))
            .put("service", JSONObject().put("id", 2)).put("quantity", 1))
        val summary = host.openWorkOrder(1L)
        val actuals = WOActualsFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, actuals).commitNow()
        val pager = actuals.requireView().findViewById<ViewPager2>(R.id.actuals_view_pager)
        host.idleUntil("the actuals' tabs") { pager.adapter != null }
        // Finds the page by its screen name rather than by a fixed index; first throws if no page
        // is named "service".
        pager.currentItem = (pager.adapter as WOActualsAdapter).let { tabs -> (0 until tabs.itemCount).first { tabs.getScreenName(it) == "service" } }
        // Read again on each call, because the pager creates its page fragments lazily; the result
        // is null until the Services page has a view.
        val list = { actuals.childFragmentManager.fragments.filterIsInstance<ActualsServiceListFragment>().firstOrNull()?.view }
        host.idleUntil("the service on the Actuals tab") { list()?.let { rows(it).any { row -> "Chiller descaling" in texts(row) } } == true }

        rowOf(list()!!, "Chiller descaling").performClick()
        val properties = host.follow(PropertiesActivity::class.java)
        host.idleUntil("the service's properties") { "Chiller descaling" in host.screenText() && properties.findViewById<View>(R.id.properties_edit).isShown }
        properties.findViewById<View>(R.id.properties_edit).performClick()
        val edit = host.follow(EditFormActivity::class.java)
        // The first EditText inside the form view is taken as the quantity; this is a lambda
        // because the form fills in its views after the activity starts.
        val quantity = { edit.findViewById<View>(UiR.id.base_form_view)?.let { views(it).filterIsInstance<EditText>().firstOrNull() } }
        // The wait needs the quantity already filled in, so that the form's own load cannot
        // overwrite the "3" typed next.
        host.idleUntil("the service's form") { "Chiller descaling" in host.screenText() && quantity()?.text?.isNotEmpty() == true }
        quantity()!!.run { requestFocus(); setText("3") }
        edit.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the edit form to close") { edit.isFinishing }
        // Robolectric matches the edit intent against the request properties started and delivers
        // the edit's result code to it; the data is null.
        shadowOf(properties).receiveResult(edit.intent, shadowOf(edit).resultCode, null)
        // Going back from properties finishes it, and its result code is then given to the summary
        // so that the Actuals list is read again.
        properties.onBackPressedDispatcher.onBackPressed()
        shadowOf(summary).receiveResult(properties.intent, shadowOf(properties).resultCode, null)
        // 3 at Chiller descaling's buying price, 80.00.
        host.idleUntil("the service costed again") {
            // 3 × 80.00 = 240.00; the leading space keeps a larger total such as "1240.00" from
            // matching.
            rows(list()!!).any { texts(it).containsAll(listOf("Chiller descaling", "Qty: 3.00")) && texts(it).any { text -> text.endsWith(" 240.00") } }
        }
    }
}
