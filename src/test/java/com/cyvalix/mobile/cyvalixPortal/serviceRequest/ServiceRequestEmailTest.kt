/*
 * Opens ServiceRequestSummaryActivity directly on serviceRequest 1 through a Navigator extra and
 * waits for its three thread rows. It compares their bodies in child order. It then clicks Reply
 * and inspects the recorded EmailReplyActivity intent instead of following it. The extras are read
 * with the keys ServiceRequestSummaryFragment defines: the REPLY origin, the quoted HTML of the
 * latest message and record id 1.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A service request's email thread lists its messages oldest first, and Reply quotes the latest message when it came
 * in by email (messageType 1), for the request on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceRequestEmailTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theThreadListsOldestFirstAndReplyQuotesTheLatestEmail() {
        host.startSignedIn()
        val summary = host.start(
            ServiceRequestSummaryActivity::class.java,
            Intent(host.app, ServiceRequestSummaryActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceRequest", 1L))
        )
        val thread = summary.findViewById<RecyclerView>(R.id.rvEmailThreading)
        // Both conditions must hold, so the bodies are read only once all three rows are present
        // on a shown list.
        host.idleUntil("the email thread") { thread.isShown && thread.childCount == 3 }

        // Each body is trimmed, so surrounding whitespace in tvEmailDesc does not affect the
        // comparison.
        val bodies = (0 until thread.childCount).map { thread.getChildAt(it).findViewById<TextView>(R.id.tvEmailDesc).text.toString().trim() }
        assertEquals(listOf("Meeting rooms 3.1 to 3.4 are too cold.", "An engineer will look at it today.", "Still cold in 3.2 this morning."), bodies)

        summary.findViewById<android.view.View>(R.id.btnReply).performClick()
        // Intents started earlier, such as home's, are consumed and dropped. first throws
        // NoSuchElementException if the queue empties without an EmailReplyActivity intent.
        val reply = generateSequence { shadowOf(host.app).nextStartedActivity }.first { it.component?.className == EmailReplyActivity::class.java.name }
        assertEquals(ServiceRequestSummaryFragment.REPLY, reply.getStringExtra(ServiceRequestSummaryFragment.FROM))
        assertEquals("<p>Still cold in 3.2 this morning.</p>", reply.getStringExtra(ServiceRequestSummaryFragment.HTML_REPLY))
        // The default of -1 means a missing RECORD_ID extra fails as -1, not as 0.
        assertEquals(1L, reply.getLongExtra(ServiceRequestSummaryFragment.RECORD_ID, -1))
    }
}
