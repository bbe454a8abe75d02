/*
 * Drives a service request from creation to reply through the UI and checks each step against
 * host.server.store. More's Requests entry opens MoreActivity, whose create button opens
 * ModuleCreateActivity, and SiteActivity supplies the picked site. The saved record is read back
 * from the Store, and the list is refreshed with the form's result. Each activity result is handed
 * back explicitly with receiveResult, in the order create, list, summary, so every screen sees the
 * result of the one it started.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.SiteActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Create: the Requests list (under More) has a create button; it opens the service request's form, the
 * subject is typed and the site picked, and the sent form is saved in the stub; the list, read again, shows it.
 * Opened from there, the request takes a reply, sent to its requester (the signed-in user), which its thread, read
 * again, shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceRequestCreateTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRequestMadeFromTheListShowsInIt() {
        // Only group 0 of the More adapter is searched for the child named Requests, and its child
        // view is built and clicked directly rather than through the ExpandableListView.
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Requests" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        val createButton = list.findViewById<View>(R.id.create_module_data)
        host.idleUntil("the request list's create button") { createButton.isShown }
        createButton.performClick()
        val create = host.follow(ModuleCreateActivity::class.java)
        host.idleUntil("the request form") { host.screenText().contains("Subject") }

        // The subject is taken to be the first EditText in base_form_view's tree, and it is
        // focused before its text is set.
        views(create.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Lift stuck on level 2") }
        create.findViewById<View>(UiR.id.lookup_site_tv).performClick()
        val site = host.follow(SiteActivity::class.java)
        host.idleUntil("the sites") { host.screenText().contains("Riverside Annex") }
        rows(site.findViewById(UiR.id.rv_lookUp)).first { "Riverside Annex" in texts(it) }.performClick()
        // Clicking site_ok_btn sets SiteActivity's result. receiveResult then replays it into
        // create with site's own intent, so create treats it as the answer to its own request.
        site.findViewById<View>(UiR.id.site_ok_btn).performClick()
        shadowOf(create).receiveResult(site.intent, shadowOf(site).resultCode, shadowOf(site).resultIntent)
        host.idleUntil("the picked site") { create.findViewById<TextView>(UiR.id.lookup_site_tv).text.toString() == "Riverside Annex" }

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        // The new record is found by subject among what a default Query lists for serviceRequest.
        // Its siteId must be 2 for the picked Riverside Annex.
        val saved = host.server.store.list("serviceRequest", Store.Query()).records.first { it.optString("subject") == "Lift stuck on level 2" }
        assertEquals(2L, saved.optLong("siteId"))

        // RESULT_OK is checked before the result is forwarded, so a failed save fails here rather
        // than as a timeout on the list.
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        shadowOf(list).receiveResult(create.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        host.idleUntil("the new request in the list") { rows(list.window.decorView).any { "Lift stuck on level 2" in texts(it) } }

        rows(list.window.decorView).first { "Lift stuck on level 2" in texts(it) }.performClick()
        val summary = host.follow(ServiceRequestSummaryActivity::class.java)
        val thread = summary.findViewById<RecyclerView>(R.id.rvEmailThreading)
        // The summary counts as ready only when the thread is shown and tvID reads # plus the
        // saved id (#7 for id 7), so the reply goes to the new request.
        host.idleUntil("the request's summary") { thread.isShown && summary.findViewById<TextView>(R.id.tvID).text.toString() == "#${saved.getLong("id")}" }
        summary.findViewById<View>(R.id.btnReply).performClick()
        val reply = host.follow(EmailReplyActivity::class.java)
        reply.findViewById<EditText>(R.id.etReplyText).setText("An engineer is on the way.")
        reply.findViewById<View>(R.id.btnSendAction).performClick()
        host.idleUntil("the reply to be sent") { reply.isFinishing }
        shadowOf(summary).receiveResult(reply.intent, shadowOf(reply).resultCode, shadowOf(reply).resultIntent)
        // A childCount of 1 means the new request's thread, read again after the reply's result,
        // holds only this reply.
        host.idleUntil("the reply in the thread read again") { thread.childCount == 1 }
        assertTrue(thread.getChildAt(0).findViewById<TextView>(R.id.tvEmailDesc).text.contains("An engineer is on the way."))
        // The sent email is matched by recordId to the new request, and its to address must equal
        // the Store user's email, the signed-in requester.
        val sent = host.server.store.list("emailConversationThreading", Store.Query()).records.first { it.optLong("recordId") == saved.getLong("id") }
        assertEquals(host.server.store.user.getString("email"), sent.getString("to"))
    }
}
