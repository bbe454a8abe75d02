/*
 * Runs one lookup round trip. The full form's lookup field starts LookUpActivity, which
 * host.follow hands back, and a site row is tapped and confirmed. The lookup's result is then
 * passed to the form by hand through ShadowActivity.receiveResult. The test checks the form's
 * label and, after saving, the stored work order found by its subject.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * The lookup engine: in a new work order's full form the site lookup opens the lookup screen with the module's
 * records from the stub; the record picked there comes back to the form, which shows its name, and the work order is
 * saved pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class LookupFormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecordPickedInTheLookupIsSavedWithTheRecord() {
        val main = host.startSignedIn()
        val create = host.openCreateForm(main, "Full")
        host.idleUntil("the full form") { create.findViewById<View>(UiR.id.lookup_base_tv)?.isShown == true }
        views(create.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Annex gate sticks") }

        create.findViewById<View>(UiR.id.lookup_base_tv).performClick()
        val lookup = host.follow(LookUpActivity::class.java)
        // The lookup's records arrive asynchronously, so the wait polls the screen's text for the
        // site's name.
        host.idleUntil("the sites") { host.screenText().contains("Riverside Annex") }
        val name = views(lookup.findViewById(UiR.id.rv_lookUp)).first { it is TextView && it.text.toString() == "Riverside Annex" }
        // The parent chain is climbed from the TextView to the RecyclerView's direct child, which
        // is the row itself, and the row takes the click.
        generateSequence(name) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        lookup.findViewById<View>(UiR.id.site_ok_btn).performClick()
        // The request intent is the lookup's own, and the code and data are whatever the lookup
        // set when site_ok_btn was pressed.
        shadowOf(create).receiveResult(lookup.intent, shadowOf(lookup).resultCode, shadowOf(lookup).resultIntent)
        host.idleUntil("the picked site's name") { create.findViewById<TextView>(UiR.id.lookup_base_tv).text.toString() == "Riverside Annex" }

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Annex gate sticks" }
        // Only the site's id is compared, read from the site object stored on the work order.
        assertEquals(2L, saved.getJSONObject("site").getLong("id"))
    }
}
