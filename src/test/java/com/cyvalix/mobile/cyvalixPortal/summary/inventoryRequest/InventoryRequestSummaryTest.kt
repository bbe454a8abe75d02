/*
 * Walks an inventory request from More's list through its summary, its Line Items tab, a
 * reservation and the creation of a new line. Each step clicks a view, follows the screen it opens
 * and waits on what that screen shows. Checks on the stub store confirm the server side: the
 * reserved flag, and the new line's request, item type, store room and quantity. Robolectric does
 * not hand activity results back on its own, so the test passes the lookup's result to the form
 * and the form's result to the summary.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.activity.InventoryRequestReservationSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.activity.InventoryRequestSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.activities.ReserveItemsActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * An inventory request opened from the Inventory Requests tab (under More) shows its summary, with its
 * tabs, and its line items from the server on the Line Items tab; Reserve lists the unreserved ones, and the one picked,
 * which its store room holds, is reserved on the server. The tab's Create, "Select Item", opens the line's form, with
 * no tool type and the item type required; the item type picked and the quantity are saved as a line of the request,
 * from its store room, and the tab lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class InventoryRequestSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anInventoryRequestShowsItsSummaryAndLineItems() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Inventory Requests" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the requests") { rows(list.window.decorView).any { "Lobby lighting parts" in texts(it) } }

        rows(list.window.decorView).first { "Lobby lighting parts" in texts(it) }.performClick()
        val summary = host.follow(InventoryRequestSummaryActivity::class.java)
        val decor = summary.window.decorView
        // The title is set from the loaded record, so it marks the point where the request has
        // arrived.
        host.idleUntil("the request's title") { summary.findViewById<TextView>(R.id.toolbar_title).text.toString() == "Lobby lighting parts" }
        val tabs = summary.findViewById<TabLayout>(R.id.summary_TabLayout)
        // Checks the tab labels and their order: Summary, then Line Items, then Notes &
        // Attachments.
        assertEquals(listOf("Summary", "Line Items", "Notes & Attachments"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        host.idleUntil("the request's store room") { "Tower Store" in texts(decor) }
        // Requested at midnight in the org's zone: a 12-hour hour beside its AM/PM marker.
        assertEquals("12:00 AM", summary.findViewById<TextView>(R.id.tv_requested_time).text.toString())

        // Index 1 is the Line Items tab, counting from 0 and following the order just checked.
        summary.findViewById<ViewPager2>(R.id.summary_viewPager).currentItem = 1
        host.idleUntil("the line items") { rows(decor).any { "Scissor lift" in texts(it) } }
        // A RecyclerView binds only the rows it lays out, so the list is scrolled to the second
        // line item before the test waits for it.
        views(summary.findViewById(R.id.ir_listview)).filterIsInstance<RecyclerView>().first().scrollToPosition(1)
        host.idleUntil("the other line item") { rows(decor).any { "LED panel 600x600" in texts(it) } }

        summary.findViewById<View>(R.id.tv_reserve_item).performClick()
        val reserve = host.follow(ReserveItemsActivity::class.java)
        host.idleUntil("the unreserved line items") { rows(reserve.window.decorView).any { "LED panel 600x600" in texts(it) } }
        // Each row's texts are cut down to the two known item names. The result must be one row
        // holding only the LED panel, so Scissor lift is not offered for reserving.
        assertEquals(listOf(listOf("LED panel 600x600")), rows(reserve.window.decorView).map { row -> texts(row).filter { it in names } })
        // Selects the only row and idles, so the selection is in place before Reserve is pressed.
        rows(reserve.window.decorView).first().performClick()
        host.idle()
        reserve.findViewById<View>(R.id.reserve).performClick()
        val reservation = host.follow(InventoryRequestReservationSummaryActivity::class.java)
        host.idleUntil("the items to reserve") { rows(reservation.window.decorView).any { "LED panel 600x600" in texts(it) } }

        reservation.findViewById<View>(R.id.reserve).performClick()
        // The reservation screen closes itself once the server call is done.
        host.idleUntil("the reservation done") { reservation.isFinishing }
        // optBoolean yields false when the field is missing, so only a stored true passes this
        // check.
        assertTrue(host.server.store.get("inventoryrequestlineitems", 1)!!.optBoolean("isReserved"))

        val createLine = summary.findViewById<View>(R.id.create_lineitem_inventory)
        // The create button is read from the summary, which the reservation screens were covering,
        // and waited on until it is shown.
        host.idleUntil("the line items' create button") { createLine.isShown }
        createLine.performClick()
        // Yields the newest dialog's view only while that dialog is showing, and null otherwise,
        // so a dismissed dialog never matches.
        val types = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        host.idleUntil("the line's types") { types()?.let { "Select Item" in texts(it) } == true }
        // The count is taken before the form opens, so formSettled can tell which rule requests
        // are new to this form.
        val earlier = host.rulesAsked()
        rowOf(types()!!, "Select Item").performClick()
        val form = host.follow(ModuleCreateActivity::class.java)
        val fields = form.findViewById<View>(UiR.id.base_form_view)
        host.idleUntil("the line's form") { "Item Type" in host.screenText() && host.formSettled(form, earlier) }
        // An item's line: its Tool Type is hidden and its Item Type required.
        assertEquals(listOf("Item Type *"), texts(fields).filter { it.endsWith("Type") || it.endsWith("Type *") })
        // Finds the lookup whose label holds "Item Type", then takes the value view beside it
        // under the same parent; that value view is the one that is tapped.
        val itemType = views(fields).first { it.id == UiR.id.lookup_base_label && "Item Type" in (it as TextView).text }
            .let { (it.parent as View).findViewById<TextView>(UiR.id.lookup_base_tv) }
        itemType.performClick()
        val lookup = host.follow(LookUpActivity::class.java)
        host.idleUntil("the item types") { host.screenText().contains("Ballast") }
        rowOf(lookup.findViewById(UiR.id.rv_lookUp), "Ballast").performClick()
        lookup.findViewById<View>(UiR.id.site_ok_btn).performClick()
        // Hands the lookup's result code and intent to the form by hand, as Robolectric does not
        // deliver it.
        shadowOf(form).receiveResult(lookup.intent, shadowOf(lookup).resultCode, shadowOf(lookup).resultIntent)
        host.idleUntil("the picked item type") { itemType.text.toString() == "Ballast" }
        // The form's first EditText is the quantity field; it is focused before its text is set.
        views(fields).filterIsInstance<EditText>().first().run { requestFocus(); setText("6") }
        form.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { form.isFinishing }
        // The newest line: of the request, of the item type picked, from the request's store room (Ballast is stocked in another).
        val line = host.server.store.list("inventoryrequestlineitems", Store.Query()).records.first()
        // The ids must be request 1, item type 3 and store room 1: the line takes the request's
        // store room, not the item's.
        assertEquals(listOf(1L, 3L, 1L), listOf("inventoryRequestId", "itemType", "storeRoom").map { line.getJSONObject(it).getLong("id") })
        // Quantity is a double, so 6 is checked as 6.0 within a tolerance of 0.001.
        assertEquals(6.0, line.getDouble("quantity"), 0.001)
        // Passing the form's result to the summary is what makes the tab reload its lines.
        shadowOf(summary).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // A whole-number quantity of 6.0 is shown as "6 Qty".
        host.idleUntil("the new line on the tab") { rows(decor).any { texts(it).containsAll(listOf("Ballast", "Tower Store", "6 Qty")) } }
    }

    /**
     * The only item names the reserve list check keeps; it is a property, so it is set when the
     * class is built, before the test runs.
     */
    private val names = listOf("LED panel 600x600", "Scissor lift")
}
