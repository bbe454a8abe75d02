/*
 * Sends a reply from the summary of serviceRequest 1 through EmailReplyActivity, then checks the
 * resulting email record in the server's Store rather than on screen. The thread must first show
 * its three messages, so the reply becomes the fourth record for that request. The newest record,
 * found by highest id, must be an email from the signed-in user. Its HTML must hold the typed text
 * and end with the quoted latest message.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A reply written on a request's email thread is sent as an email (messageType 1) of that request, from the signed-in user, quoting the latest email. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceRequestReplyTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aReplyIsSentOnTheRequestsThread() {
        host.startSignedIn()
        val summary = host.start(
            ServiceRequestSummaryActivity::class.java,
            Intent(host.app, ServiceRequestSummaryActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceRequest", 1L))
        )
        host.idleUntil("the email thread") { summary.findViewById<RecyclerView>(R.id.rvEmailThreading).childCount == 3 }
        summary.findViewById<View>(R.id.btnReply).performClick()
        val reply = host.follow(EmailReplyActivity::class.java)

        reply.findViewById<EditText>(R.id.etReplyText).setText("It is fixed now.")
        reply.findViewById<View>(R.id.btnSendAction).performClick()
        // The Store is read only after the reply screen starts finishing.
        host.idleUntil("the reply to be sent") { reply.isFinishing }

        // The query uses view all, and three earlier messages plus this reply make 4 records for
        // recordId 1.
        val sent = host.server.store.list("emailConversationThreading", Store.Query(view = "all")).records.filter { it.optLong("recordId") == 1L }
        assertEquals(4, sent.size)
        // The newest record is picked by highest id, which takes the Store's ids to rise with each
        // insert. !! fails the test if the filter left nothing.
        val latest = sent.maxByOrNull { it.getLong("id") }!!
        assertEquals(1, latest.getInt("messageType"))
        assertEquals(host.server.store.user.getString("name"), latest.getJSONObject("fromUser").getString("name"))
        assertEquals(true, latest.getString("htmlContent").contains("It is fixed now."))
        assertEquals(true, latest.getString("htmlContent").endsWith("<p>Still cold in 3.2 this morning.</p>"))
    }
}
