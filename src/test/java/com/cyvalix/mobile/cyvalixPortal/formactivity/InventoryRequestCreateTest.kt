package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.InventoryRequestCreateFormActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.ui.InvRequestLineItemSheet
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.InventoryRequestActualsBottomList
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.activity.InventoryRequestReservationSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.activity.InventoryRequestSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.activities.ReserveItemsActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * A request made by form: a work order's inventory-request sheet (its planned items open it, behind the
 * build's inventory-tab switches) offers Create; "Create new" opens the request form, a store room is picked, a line
 * item is added in its sheet (an item type picked in the lookup, which offers the item types that store room stocks,
 * the sheet showing its quantity there; a quantity), and the request, saved, is on the
 * server with its work order, requester, store room, its module's first state and line item; opened from More, its
 * summary shows its work order's subject, store room and state and lists the line item by its item type's name, and
 * Reserve reserves it from the store room that stocks its item type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class InventoryRequestCreateTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRequestIsSavedWithItsLineItem() {
        val main = host.startSignedIn()
        val sheet = InventoryRequestActualsBottomList(true).apply {
            arguments = Bundle().apply { putLong("record_id", 1); putLong("local_id", 1); putString("title", "Plans") }
        }
        sheet.show(main.supportFragmentManager, "")
        val create = main.getString(R.string.create_ir)
        host.idleUntil("the sheet's actions") { sheet.view?.let { create in texts(it) } == true }
        rowOf(sheet.requireView(), create).performClick()
        host.idleUntil("the request's options") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val earlier = host.rulesAsked()
        ShadowAlertDialog.getLatestAlertDialog().run {
            findViewById<View>(R.id.create_new_cb).performClick()
            findViewById<View>(R.id.apply_btn).performClick()
        }

        val form = host.follow(InventoryRequestCreateFormActivity::class.java)
        host.idleUntil("the line items") { form.findViewById<View>(R.id.sub_form_add)?.isShown == true && host.formSettled(form, earlier) }
        val storeRoom = views(form.findViewById(UiR.id.base_form_view)).first { it.id == UiR.id.lookup_base_label && "Storeroom" in (it as TextView).text }
            .let { (it.parent as View).findViewById<TextView>(UiR.id.lookup_base_tv) }
        storeRoom.performClick()
        val rooms = host.follow(LookUpActivity::class.java)
        host.idleUntil("the store rooms") { host.screenText().contains("Annex Store") }
        rowOf(rooms.findViewById(UiR.id.rv_lookUp), "Annex Store").performClick()
        rooms.findViewById<View>(UiR.id.site_ok_btn).performClick()
        shadowOf(form).receiveResult(rooms.intent, shadowOf(rooms).resultCode, shadowOf(rooms).resultIntent)
        host.idleUntil("the picked store room") { storeRoom.text.toString() == "Annex Store" }

        form.findViewById<View>(R.id.sub_form_add).performClick()
        var lineSheet: InvRequestLineItemSheet? = null
        host.idleUntil("the line item's sheet") {
            lineSheet = form.supportFragmentManager.fragments.filterIsInstance<InvRequestLineItemSheet>().firstOrNull { it.isResumed }
            lineSheet?.view?.findViewById<View>(UiR.id.lookup_base_tv)?.isShown == true
        }
        val line = lineSheet!!.requireView()
        line.findViewById<View>(UiR.id.lookup_base_tv).performClick()
        val lookup = host.follow(LookUpActivity::class.java)
        host.idleUntil("the item types") { host.screenText().contains("Ballast") }
        // The store room picked on the form narrows the sheet's item types to those it stocks.
        assertTrue(listOf("Emergency driver", "LED panel 600x600").none { it in host.screenText() })
        rowOf(lookup.findViewById(UiR.id.rv_lookUp), "Ballast").performClick()
        lookup.findViewById<View>(UiR.id.site_ok_btn).performClick()
        shadowOf(form).receiveResult(lookup.intent, shadowOf(lookup).resultCode, shadowOf(lookup).resultIntent)
        host.idleUntil("the picked item type") { line.findViewById<TextView>(UiR.id.lookup_base_tv).text.toString() == "Ballast" }
        // The sheet shows what that store room holds of it.
        host.idleUntil("the available quantity") { "Available quantity in storeroom: Annex Store  5" in texts(line) }
        views(line).filterIsInstance<EditText>().first().run { requestFocus(); setText("3") }
        line.findViewById<View>(R.id.done_line_item_tv).performClick()
        host.idleUntil("the line item on the form") { !lineSheet!!.isAdded }

        form.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { form.isFinishing }
        val request = host.server.store.list("inventoryrequest", Store.Query()).records.first { it.optLong("id") != 1L }
        assertEquals("Required Inventory Items for Work Order ID # 1", request.optString("name"))
        // The form keeps what the work order's sheet filled in: the work order and the requester.
        assertEquals(1L to host.server.store.user.getLong("ouid"), request.getJSONObject("workorder").getLong("id") to request.getJSONObject("requestedBy").getLong("id"))
        // It keeps the store room picked and starts in its module's first state, as the seed's request is in.
        assertEquals("Annex Store" to "Submitted", request.getJSONObject("storeRoom").getString("name") to request.getJSONObject("moduleState").getString("displayName"))
        val lines = host.server.store.list("inventoryrequestlineitems", Store.Query()).records
            .filter { it.optJSONObject("inventoryRequestId")?.optLong("id") == request.getLong("id") }
        assertEquals(listOf(3L to 3.0), lines.map { it.getJSONObject("itemType").getLong("id") to it.getDouble("quantity") })

        // The request, opened from More's Inventory Requests, lists its line item by name, and Reserve offers it.
        val more = host.openMore(main)
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Inventory Requests" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the new request") { rows(list.window.decorView).any { request.optString("name") in texts(it) } }
        rows(list.window.decorView).first { request.optString("name") in texts(it) }.performClick()
        val summary = host.follow(InventoryRequestSummaryActivity::class.java)
        host.idleUntil("the request's title") { summary.findViewById<TextView>(R.id.toolbar_title).text.toString() == request.optString("name") }
        val subject = host.server.store.get("workorder", 1)!!.getString("subject")
        host.idleUntil("the work order's subject on the summary") { summary.findViewById<TextView>(R.id.tv_workorder)?.run { isShown && text.toString() == subject } == true }
        assertEquals(listOf("Annex Store", "Submitted"), listOf(R.id.tv_storeroom, R.id.tv_status).map { summary.findViewById<TextView>(it).text.toString() })
        summary.findViewById<ViewPager2>(R.id.summary_viewPager).currentItem = 1
        host.idleUntil("the line item by name") { rows(summary.window.decorView).any { "Ballast" in texts(it) } }
        summary.findViewById<View>(R.id.tv_reserve_item).performClick()
        val reserve = host.follow(ReserveItemsActivity::class.java)
        host.idleUntil("the line item to reserve") { rows(reserve.window.decorView).any { "Ballast" in texts(it) } }
        rows(reserve.window.decorView).first { "Ballast" in texts(it) }.performClick()
        host.idle()
        reserve.findViewById<View>(R.id.reserve).performClick()
        val reservation = host.follow(InventoryRequestReservationSummaryActivity::class.java)
        host.idleUntil("the line item in the reservation") { rows(reservation.window.decorView).any { "Ballast" in texts(it) } }
        reservation.findViewById<View>(R.id.reserve).performClick()
        host.idleUntil("the reservation done") { reservation.isFinishing }
        assertTrue(host.server.store.get("inventoryrequestlineitems", lines.single().getLong("id"))!!.optBoolean("isReserved"))
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    private fun rowOf(root: View, text: String): View {
        var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
