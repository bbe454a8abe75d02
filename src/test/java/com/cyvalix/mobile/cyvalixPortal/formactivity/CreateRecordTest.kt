/*
 * Follows one work order from its create form to its summary. Each picker's and form's result is
 * handed back by hand through Robolectric shadows. The site lookup's result goes to the form, and
 * the form's result goes to the main screen, whose list is then waited on. The stub server's store
 * is read directly to check the saved site. After a switch to the maintenance app, the record is
 * found in a second list, and its row opens the summary.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.host.rowOf as listRowOf
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.SiteActivity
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
 * A record made by form, to the end. From home's work order list the create button opens the module's form;
 * the subject is typed, the site picked in the site lookup, and the form sent: the stub holds the new work order
 * with the picked site, the form closes and the list, read again, shows the new work order. Opened from the
 * maintenance app's list, its summary shows, its site named.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class CreateRecordTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecordSavedByFormShowsInTheList() {
        val main = host.startSignedIn()
        val create = host.openCreateForm(main)

        // The first EditText in the form's tree is taken as the subject, so the form's field order
        // decides which field is typed into.
        editTexts(create.findViewById(UiR.id.base_form_view)).first().run { requestFocus(); setText("Leaking tap in block B") }
        create.findViewById<View>(UiR.id.lookup_site_tv).performClick()
        val site = host.follow(SiteActivity::class.java)
        host.idleUntil("the sites") { host.screenText().contains("Riverside Annex") }
        rowOf(site.findViewById(UiR.id.rv_lookUp), "Riverside Annex").performClick()
        site.findViewById<View>(UiR.id.site_ok_btn).performClick()
        // The picked site reaches the form only through this handed-back result, with the lookup's
        // own intent passed as the request.
        shadowOf(create).receiveResult(site.intent, shadowOf(site).resultCode, shadowOf(site).resultIntent)
        host.idleUntil("the picked site") { create.findViewById<TextView>(UiR.id.lookup_site_tv).text.toString() == "Riverside Annex" }

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        // The new record is found by its subject rather than by id, because the store also holds
        // other work orders.
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Leaking tap in block B" }
        // 2 is the stub store's id for the site picked in the lookup, Riverside Annex.
        assertEquals(2L, saved.optLong("siteId"))

        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        // The form's RESULT_OK is handed to main, whose list is then polled until the new subject
        // appears.
        shadowOf(main).receiveResult(create.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        host.idleUntil("the new record in the list") { "Leaking tap in block B" in host.screenText() }

        // Set before switchApp, so the maintenance app's list is built with this app list already
        // in place.
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val maintenance = host.switchApp(main, "maintenance")
        host.idleUntil("the maintenance list") { "Leaking tap in block B" in texts(maintenance.window.decorView) }
        // listRowOf is the host helper for list rows, unlike the local rowOf below, which matches
        // lookup rows by their pickList_name text.
        listRowOf(maintenance.window.decorView, "Leaking tap in block B").performClick()
        val summary = host.follow(WOSummaryActivity::class.java)
        // findViewById may return null until the summary's layout holds forv, so the wait treats
        // null as not yet.
        host.idleUntil("the summary's site") { summary.findViewById<View>(R.id.forv)?.let { "Riverside Annex" in texts(it) } == true }
    }

    /**
     * Rows are the list's direct children. Each is expected to contain a pickList_name TextView,
     * and first throws when no row shows the text.
     */
    private fun rowOf(list: ViewGroup, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            row.findViewById<TextView>(UiR.id.pickList_name).text.toString() == text
        }

    /**
     * Walks the tree depth first in child order and collects every EditText; nested groups are
     * flattened in place.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
