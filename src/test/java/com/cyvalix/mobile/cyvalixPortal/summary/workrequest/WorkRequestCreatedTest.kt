/*
 * Creates a work request through the create form, then finds it in the list and checks its
 * WorkRequestSummaryActivity. The form's first EditText gets the subject, and the site lookup
 * opens SiteActivity. The test passes SiteActivity's result back to the form with
 * shadowOf(...).receiveResult, and passes the form's result to main the same way. The saved record
 * is then read from host.server.store, and its subject, localId and createdTime and the store's
 * user are what the summary is checked against.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workrequest

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.summary.workrequest.activities.WorkRequestSummaryActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.SiteActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/** A work request made by the portal's form opens from the list to its summary, with its number, creation time and the signed-in user as its requester. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkRequestCreatedTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aWorkRequestMadeByTheFormOpensItsSummary() {
        val main = host.startSignedIn()
        val create = host.openCreateForm(main)
        // The first EditText in base_form_view is taken as the subject field; first throws if the
        // form has none.
        views(create.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Door closer loose on level 3") }
        create.findViewById<View>(UiR.id.lookup_site_tv).performClick()
        val site = host.follow(SiteActivity::class.java)
        host.idleUntil("the sites") { "Riverside Annex" in texts(site.window.decorView) }
        rowOf(site.window.decorView, "Riverside Annex").performClick()
        site.findViewById<View>(UiR.id.site_ok_btn).performClick()
        // The site screen's request intent, result code and result intent go back to the form,
        // which then shows the picked site.
        shadowOf(create).receiveResult(site.intent, shadowOf(site).resultCode, shadowOf(site).resultIntent)
        host.idleUntil("the picked site") { create.findViewById<TextView>(UiR.id.lookup_site_tv).text.toString() == "Riverside Annex" }
        create.findViewById<View>(UiR.id.action_button).performClick()
        // isFinishing turns true once the action button's save closes the form.
        host.idleUntil("the form to close") { create.isFinishing }
        shadowOf(main).receiveResult(create.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        // The record is found by subject among workorder records listed with a default
        // Store.Query.
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Door closer loose on level 3" }

        host.idleUntil("the new request in the list") { rows(main.window.decorView).any { saved.getString("subject") in texts(it) } }
        rows(main.window.decorView).first { saved.getString("subject") in texts(it) }.performClick()
        val summary = host.follow(WorkRequestSummaryActivity::class.java)
        // The number is "#" followed by localId, so localId 12 shows as "#12".
        host.idleUntil("the request's number") { summary.findViewById<TextView>(R.id.tvID).text.toString() == "#${saved.getLong("localId")}" }
        // The expected text uses the pattern "dd-MMM-yyyy hh:mm aa" in the org's time zone from
        // preference.orgTimeZone.
        val format = SimpleDateFormat("dd-MMM-yyyy hh:mm aa", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone(CyvalixUtil.getInstance().preference.orgTimeZone ?: "") }
        assertEquals(format.format(saved.getLong("createdTime")), summary.findViewById<TextView>(R.id.tvCreatedTime).text.toString())
        // The requester must be the name of the store's user, the one signed in.
        assertEquals(host.server.store.user.getString("name"), summary.findViewById<TextView>(R.id.tvRequester).text.toString())
    }
}
