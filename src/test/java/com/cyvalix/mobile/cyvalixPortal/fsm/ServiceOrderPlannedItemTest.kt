package com.cyvalix.mobile.cyvalixPortal.fsm

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.activities.AddInventoryActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.ServiceOrderActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.tab
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.stubserver.Store
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Inventory on a service order: on the order's Plans tab the Items list's add button opens
 * AddInventoryActivity on the item types, one picked at a time; the one picked opens the planned item's form, whose
 * quantity and unit price are sent; the stub stores the line, costed, and the Items list, read again, shows it with its
 * cost. An item used on the order is listed on its Actuals tab by its name and store room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceOrderPlannedItemTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anItemAddedToTheOrdersPlanShowsWithItsCost() {
        host.startSignedIn()
        val order = host.start(
            ServiceOrderActivity::class.java,
            Intent(host.app, ServiceOrderActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceOrder", 1L, false)),
        )
        val decor = order.window.decorView
        host.idleUntil("the order's tabs") { tab(decor, "Plans") != null }
        // A tap while the page reloads its layout is lost, so the user taps Plans again.
        var tapped = 0L
        host.idleUntil("the plan's add button") {
            val plans = tab(decor, "Plans")
            val shown = plans?.config?.getOrNull(SemanticsProperties.Selected) == true
            if (!shown && System.currentTimeMillis() - tapped > 1000) {
                plans?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                tapped = System.currentTimeMillis()
            }
            shown && addButton(decor) != null
        }
        addButton(decor)!!.config[SemanticsActions.OnClick].action?.invoke()
        val choose = host.follow(AddInventoryActivity::class.java)
        host.idleUntil("the item types") { rows(choose.window.decorView).any { "Ballast" in texts(it) } }
        // One item type is picked at a time: after a second pick and a rebind (as a scroll does), only it shows checked.
        rows(choose.window.decorView).first { "LED panel 600x600" in texts(it) }.performClick()
        host.idle()
        rows(choose.window.decorView).first { "Ballast" in texts(it) }.performClick()
        host.idle()
        views(choose.window.decorView).filterIsInstance<RecyclerView>().forEach { it.adapter?.notifyDataSetChanged() }
        host.idle()
        val names = listOf("LED panel 600x600", "Emergency driver", "Ballast")
        val checked = rows(choose.window.decorView).filter { it.findViewById<CheckBox>(R.id.cbLabel_single)?.isChecked == true }
        assertEquals(listOf("Ballast"), checked.map { row -> texts(row).first { it in names } })
        choose.findViewById<View>(R.id.next).performClick()

        val form = host.follow(ModuleCreateActivity::class.java)
        host.idleUntil("the planned item's form") { "Ballast" in host.screenText() && "Quantity *" in host.screenText() }
        val (quantity, unitPrice) = views(form.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().toList().takeLast(2)
        quantity.run { requestFocus(); setText("2") }
        unitPrice.run { requestFocus(); setText("12.5") }
        form.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { form.isFinishing }
        val line = host.server.store.list("serviceOrderPlannedItems", Store.Query()).records.single()
        assertEquals(25.0, line.getDouble("totalCost"), 0.001)
        assertEquals(1L, line.getJSONObject("serviceOrder").getLong("id"))

        shadowOf(choose).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        host.idleUntil("the picker to close") { choose.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        shadowOf(order).receiveResult(choose.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        host.idleUntil("the planned item with its cost") {
            host.frame(order)
            rows(decor).any { row -> texts(row).let { "Ballast" in it && it.any { text -> text.endsWith(" 25.00") } } }
        }

        host.server.store.create("serviceOrderItems", JSONObject().put("serviceOrder", JSONObject().put("id", 1))
            .put("item", JSONObject().put("id", 1)).put("storeRoom", JSONObject().put("id", 1)).put("quantity", 1).put("unitPrice", 42.5))
        tapped = 0L
        host.idleUntil("the used item by name") {
            val actuals = tab(decor, "Actuals")
            if (actuals?.config?.getOrNull(SemanticsProperties.Selected) != true && System.currentTimeMillis() - tapped > 1000) {
                actuals?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                tapped = System.currentTimeMillis()
            }
            host.frame(order)
            rows(decor).any { texts(it).containsAll(listOf("LED panel 600x600", "Tower Store")) }
        }
    }

    /** The shown tab's add button (the page's only Compose button here); with one entry, "Add Item", it shows no label. */
    private fun addButton(view: View): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            ?: node.children.firstNotNullOfOrNull(::find)
        return views(view).filterIsInstance<ViewRootForTest>().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
