package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomList
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.activities.SelectInventoryActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.EditFormActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.properties.PropertiesActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkOrderItemActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOItemsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOItemsLaborFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.WOActualsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules.ActualsItemsListFragment
import com.cyvalix.mobile.stubserver.Store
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
 * Actuals: a work order's Items/labour tab (which the summary shows only when the build's inventory switches are
 * on: all off here, so the test adds the tab's fragment to the summary as the tab adapter makes it) lists the items the
 * work order used; its add button opens AddWorkOrderItemActivity on a store room's items, one taken and Done sends it to
 * the work order on the server, and the list, read again, shows it. On the Actuals tab (its fragment put on the summary
 * likewise), Items' add opens the select screen on the stock of the work order's site's store rooms; the item picked,
 * Next opens its form with its store room, and the quantity saved is listed, costed at the item's cost; its quantity
 * edited from its properties is listed costed again. Each actual takes its quantity from its stock (the select screen shows
 * what is left), an edit takes the difference and a delete from the actual's sheet gives it back; the item added on the
 * Items/labour tab is listed on the Actuals tab with its store room. On the Items/labour tab, an item's quantity edited takes
 * the difference and its remove gives its quantity back. A second Items/labour tab (as the tab's view made again) shows the
 * cost card and items again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class WorkOrderActualsItemTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anItemAddedOnTheItemsTabIsOnTheWorkOrderAndInItsList() {
        val summary = host.openWorkOrder(1L)

        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, WOItemsLaborFragment.newInstance()).commitNow()
        val items = { summary.supportFragmentManager.fragments.filterIsInstance<WOItemsFragment>().firstOrNull()?.view }
        host.idleUntil("the work order's items") { items()?.let { view -> rows(view).any { "LED panel 600x600" in texts(it) } } == true }
        // A second Items/labour tab, as the tab's view made again, shows the cost card and items the view model holds.
        val costed = { tab: WOItemsLaborFragment -> rows(tab.fcsV).any { row -> texts(row).any { it.endsWith(" Qty") } } }
        host.idleUntil("the cost card") { costed(summary.supportFragmentManager.fragments.filterIsInstance<WOItemsLaborFragment>().single()) }
        val again = WOItemsLaborFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, again).commitNow()
        host.idleUntil("the second tab's cost card and items") {
            costed(again) && summary.supportFragmentManager.fragments.filterIsInstance<WOItemsFragment>().getOrNull(1)?.view
                ?.let { view -> rows(view).any { "LED panel 600x600" in texts(it) } } == true
        }
        summary.supportFragmentManager.beginTransaction().remove(again).commitNow()
        items()!!.findViewById<View>(R.id.add_cost_data).performClick()

        val add = host.follow(AddWorkOrderItemActivity::class.java)
        host.idleUntil("the store room's items") { rows(add.window.decorView).any { "Emergency driver" in texts(it) } }
        val driver = stock("Emergency driver")
        rows(add.window.decorView).first { "Emergency driver" in texts(it) }.findViewById<View>(R.id.addQ_tv).performClick()
        add.findViewById<View>(R.id.doneBtn).performClick()
        host.idleUntil("the item to be sent") { add.isFinishing }
        val added = host.server.store.list("workorderItem", Store.Query()).records.first()
        assertEquals(listOf(1L, 2L, 1L), listOf(added.getJSONObject("workorder").getLong("id"), added.getJSONObject("item").getLong("id"), added.getLong("quantity")))
        // Taken from its stock (quantity and currentQuantity alike).
        assertEquals(driver.map { it - added.getDouble("quantity") }, stock("Emergency driver"))

        shadowOf(summary).receiveResult(add.intent, shadowOf(add).resultCode, null)
        host.idleUntil("the added item in the list") { rows(items()!!).any { "Emergency driver" in texts(it) } }

        val actuals = WOActualsFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, actuals).commitNow()
        val list = { actuals.childFragmentManager.fragments.filterIsInstance<ActualsItemsListFragment>().firstOrNull { it.view?.isShown == true }?.view }
        host.idleUntil("the Actuals tab's add") { list()?.findViewById<View>(R.id.select_inventory_btn)?.isShown == true }
        list()!!.findViewById<View>(R.id.select_inventory_btn).performClick()
        val select = host.follow(SelectInventoryActivity::class.java)
        val storeRoom = summary.getString(R.string.store_room_value, "Tower Store")
        host.idleUntil("the site's stock") { rows(select.window.decorView).any { texts(it).containsAll(listOf("LED panel 600x600", storeRoom)) } }
        // Ballast is stocked in the other site's store room.
        assertTrue(rows(select.window.decorView).none { "Ballast" in texts(it) })
        // The stock left of the item added on the Items/labour tab.
        assertTrue("Quantity: ${stock("Emergency driver")[1].toLong()}" in texts(rowOf(select.window.decorView, "Emergency driver")))
        val panel = stock("LED panel 600x600")
        rowOf(select.window.decorView, "LED panel 600x600").performClick()
        val earlier = host.rulesAsked()
        select.findViewById<View>(R.id.next).performClick()
        val form = host.follow(ModuleCreateActivity::class.java)
        host.idleUntil("the item's form") { "Tower Store" in host.screenText() && host.formSettled(form, earlier) }
        quantity(form)!!.run { requestFocus(); setText("2") }
        form.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { form.isFinishing }
        shadowOf(select).receiveResult(form.intent, shadowOf(form).resultCode, null)
        host.idleUntil("the select screen to close") { select.isFinishing }
        shadowOf(summary).receiveResult(select.intent, shadowOf(select).resultCode, null)
        // Listed by its name, store room and quantity, at 42.50 a unit.
        val row = { quantity: String, cost: String ->
            rows(list()!!).firstOrNull { texts(it).containsAll(listOf("LED panel 600x600", storeRoom, "Qty: $quantity")) && texts(it).any { text -> text.endsWith(" $cost") } }
        }
        host.idleUntil("the item on the Actuals tab, costed") { row("2.00", "85.00") != null }
        assertEquals(panel.map { it - 2 }, stock("LED panel 600x600"))
        // The item added on the Items/labour tab is listed with its stock's store room.
        host.idleUntil("the Items/labour item with its store room") { rows(list()!!).any { texts(it).containsAll(listOf("Emergency driver", storeRoom)) } }

        row("2.00", "85.00")!!.performClick()
        val properties = host.follow(PropertiesActivity::class.java)
        host.idleUntil("the edit button") { properties.findViewById<View>(R.id.properties_edit).isShown }
        properties.findViewById<View>(R.id.properties_edit).performClick()
        val edit = host.follow(EditFormActivity::class.java)
        host.idleUntil("the actual's quantity in its form") { "Tower Store" in host.screenText() && quantity(edit)?.text?.isNotEmpty() == true }
        quantity(edit)!!.run { requestFocus(); setText("3") }
        edit.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the edit form to close") { edit.isFinishing }
        shadowOf(properties).receiveResult(edit.intent, shadowOf(edit).resultCode, null)
        properties.onBackPressedDispatcher.onBackPressed()
        shadowOf(summary).receiveResult(properties.intent, shadowOf(properties).resultCode, null)
        host.idleUntil("the edited quantity, costed again") { row("3.00", "127.50") != null }
        assertEquals(panel.map { it - 3 }, stock("LED panel 600x600"))

        // Deleted from its sheet (a long press), it gives its quantity back.
        row("3.00", "127.50")!!.performLongClick()
        val owner = actuals.childFragmentManager.fragments.filterIsInstance<ActualsItemsListFragment>().first { it.view?.isShown == true }
        val sheet = { owner.childFragmentManager.fragments.filterIsInstance<DMLBottomList>().firstOrNull { it.isResumed } }
        host.idleUntil("the actual's sheet") { sheet()?.view?.let { "Delete" in texts(it) } == true }
        val opened = sheet()!!
        rowOf(opened.requireView(), "Delete").performClick()
        host.idleUntil("the confirmation") { opened.childFragmentManager.fragments.any { it is CustomDialogFragment && it.isResumed } }
        opened.childFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single().requireView().findViewById<View>(R.id.confirm).performClick()
        host.idleUntil("the delete's message") { summary.getString(R.string.delete_success_msg) in host.screenText() }
        assertEquals(panel, stock("LED panel 600x600"))

        // On the Items/labour tab, plus and Update take one more (the record costed again), and its remove gives all back.
        val driverRow = { rows(items()!!).first { "Emergency driver" in texts(it) } }
        val taken = stock("Emergency driver")
        driverRow().findViewById<View>(R.id.plus).performClick()
        items()!!.findViewById<View>(R.id.doneBtn).performClick()
        val record = { host.server.store.get("workorderItem", added.getLong("id")) }
        host.idleUntil("the edited item") { record()?.getDouble("quantity") == added.getDouble("quantity") + 1 }
        assertEquals(record()!!.getDouble("quantity") * host.server.store.get("item", 2L)!!.getDouble("cost"), record()!!.getDouble("totalCost"), 0.001)
        assertEquals(taken.map { it - 1 }, stock("Emergency driver"))
        driverRow().performLongClick()
        val menu = summary.findViewById<Toolbar>(R.id.toolbar).menu
        host.idleUntil("the remove action") { menu.findItem(R.id.inventory_remove)?.isVisible == true }
        menu.performIdentifierAction(R.id.inventory_remove, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idleUntil("the removed item") { record() == null }
        assertEquals(driver, stock("Emergency driver"))
    }

    /** The stock of the item of this name: its quantity and currentQuantity. */
    private fun stock(name: String) = host.server.store.list("item", Store.Query(perPage = Int.MAX_VALUE)).records
        .single { it.getString("name") == name }.let { listOf(it.getDouble("quantity"), it.getDouble("currentQuantity")) }

    private fun quantity(form: Activity) = form.findViewById<View>(UiR.id.base_form_view)?.let { views(it).filterIsInstance<EditText>().firstOrNull() }
}
