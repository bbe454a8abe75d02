/*
 * Adds a euro entry to the seeded currency list, then creates two work orders through the Full
 * form against the stub server. The first is given an amount in the org's currency, and the saved
 * totalCost is read back. The second has an amount typed and then cleared before its unit is
 * switched to EUR through a dialog, and it must be saved with no totalCost. Each save is confirmed
 * by waiting for the form to finish and then finding the record by subject in the store.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * The currency engine: in a new work order's full form the cost field shows the org's currency (from the stub's
 * currency list); an amount typed there is saved with the work order as that currency's value. An amount typed and
 * cleared before another of the org's currencies is picked is saved as no amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class CurrencyFormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anAmountIsSavedInTheOrgsCurrency() {
        (host.server.store.seedValue("formsSeed") as JSONObject).getJSONArray("currencies").put(JSONObject().put("id", 2).put("currencyCode", "EUR")
            .put("displayName", "Euro").put("displaySymbol", "€").put("decimalPlaces", 2).put("exchangeRate", 1.2).put("baseCurrency", false).put("status", true))
        val main = host.startSignedIn()
        val create = host.openCreateForm(main, "Full")
        // A shown team_staff_tv marks the Full form as laid out; until then findViewById may be
        // null.
        host.idleUntil("the full form") { create.findViewById<View>(UiR.id.team_staff_tv)?.isShown == true }
        // all lists the parent before its children, so the first EditText is the topmost one,
        // which is taken as the subject.
        all(create.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Replace filter bank") }

        // The amount is typed only after the org's £ symbol shows, so it is entered against that
        // currency.
        host.idleUntil("the currency's symbol") { create.findViewById<TextView>(UiR.id.currency_unit_tv).text.toString() == "£" }
        // IME_ACTION_DONE follows setText, as a keyboard's Done key would, so the field's
        // editor-action handling sees the value.
        create.findViewById<EditText>(UiR.id.currency_et).run { requestFocus(); setText("245.50"); onEditorAction(EditorInfo.IME_ACTION_DONE) }

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Replace filter bank" }
        // currencyValue is compared as the string 245.50, so its two decimal places are part of
        // the check.
        assertEquals("GBP 245.50", saved.getJSONObject("totalCost").let { "${it.getString("currencyCode")} ${it.getString("currencyValue")}" })

        val again = host.openCreateForm(main, "Full")
        host.idleUntil("the full form") { again.findViewById<View>(UiR.id.team_staff_tv)?.isShown == true }
        all(again.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Reseal skylight") }
        host.idleUntil("the currency's symbol") { again.findViewById<TextView>(UiR.id.currency_unit_tv).text.toString() == "£" }
        again.findViewById<EditText>(UiR.id.currency_et).run {
            requestFocus(); setText("80"); onEditorAction(EditorInfo.IME_ACTION_DONE)
            // Clearing after a committed 80 checks that the empty text replaces the earlier amount
            // instead of leaving it in place.
            requestFocus(); setText(""); onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // unit_cl opens the currency list; the wait then looks for EUR anywhere on screen.
        again.findViewById<View>(UiR.id.unit_cl).performClick()
        host.idleUntil("the currencies") { "EUR" in host.screenText() }
        // The row is searched in the latest dialog's window, because the currency list is shown
        // there and not in the activity's own views.
        rowOf(ShadowDialog.getLatestDialog().window!!.decorView, "EUR").performClick()
        host.idleUntil("the euro's symbol") { again.findViewById<TextView>(UiR.id.currency_unit_tv).text.toString() == "€" }
        again.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { again.isFinishing }
        val cleared = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Reseal skylight" }
        // JSONObject.isNull is true both for a missing key and for a JSON null, so either one
        // counts as no amount.
        assertTrue(cleared.isNull("totalCost"))
    }

    /**
     * Returns the view followed by all its descendants, parent first, in child order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
