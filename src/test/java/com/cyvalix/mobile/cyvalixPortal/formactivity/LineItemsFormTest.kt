/*
 * Runs one test that signs in through an AppHost, opens the full create form, types a subject,
 * adds one line through the line-item sheet, saves, and then reads the stub server's store back.
 * Each step waits through host.idleUntil for the view or fragment that the step before it
 * produced.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalix_ui.newform.domain.lineItems.BaseLineItemWidget
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * The line items engine: in a new work order's full form the line items section's add opens a line's sheet;
 * the line filled and done, the work order is saved and the stub holds the line as a record pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class LineItemsFormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aLineAddedInTheFormIsSavedWithTheRecord() {
        val main = host.startSignedIn()
        val create = host.openCreateForm(main, "Full")
        host.idleUntil("the full form") { create.findViewById<View>(UiR.id.team_staff_tv)?.isShown == true }
        // The first EditText of the form in tree order takes the subject, and the saved work order
        // is later found by this same text.
        all(create.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Relamp level 3 corridor") }

        create.findViewById<View>(UiR.id.sub_form_add).performClick()
        host.idleUntil("the line's sheet") { create.supportFragmentManager.findFragmentByTag(BaseLineItemWidget.TAG)?.view?.isShown == true }
        // The wait above made sure the tagged fragment's view exists, so requireView here does not
        // throw.
        val sheet = create.supportFragmentManager.findFragmentByTag(BaseLineItemWidget.TAG)!!.requireView()
        all(sheet).filterIsInstance<EditText>().first().run { requestFocus(); setText("LED panel 600x600"); clearFocus() }
        sheet.findViewById<View>(UiR.id.done_line_item_tv).performClick()
        // Save is pressed only once the sheet has left the fragment manager.
        host.idleUntil("the sheet to close") { create.supportFragmentManager.findFragmentByTag(BaseLineItemWidget.TAG) == null }

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Relamp level 3 corridor" }
        // single() throws on zero or several workorderCost records, so exactly one line must be
        // stored.
        val line = host.server.store.list("workorderCost", Store.Query()).records.single()
        assertEquals("LED panel 600x600", line.optString("item"))
        assertEquals(saved.getLong("id"), line.getJSONObject("workorder").getLong("id"))
    }

    /**
     * Pre-order walk: a view comes first, then each child's subtree by index. A group G holding A
     * (which holds B) and C gives [G, A, B, C].
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
