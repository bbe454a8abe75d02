/*
 * Reaches a service request the way a user would. More's Requests entry is clicked through the
 * adapter, MoreActivity lists rows, and the row containing Car park barrier stuck opens
 * ServiceRequestSummaryActivity. Once tvDesc has text, the title and description are compared with
 * record 3 in the server's Store.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A service request opened from the Requests tab (under More) shows its summary: subject, description and state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceRequestTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aServiceRequestOpensItsSummary() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // Only group 0 of the More adapter is searched, and first throws if no child there is
        // named Requests.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Requests" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the service requests") { rows(list.window.decorView).any { texts(it).contains("Car park barrier stuck") } }

        rows(list.window.decorView).first { texts(it).contains("Car park barrier stuck") }.performClick()
        val summary = host.follow(ServiceRequestSummaryActivity::class.java)
        // The ?. calls keep the wait going while tvDesc or its text is still null.
        host.idleUntil("the request's summary") { summary.findViewById<TextView>(R.id.tvDesc)?.text?.isNotEmpty() == true }

        assertEquals("Car park barrier stuck", summary.findViewById<TextView>(R.id.toolbarTitleTxt).text.toString())
        // The expected description comes from Store record 3, so the check follows the seeded data
        // rather than a copied string.
        assertEquals(host.server.store.get("serviceRequest", 3)!!.getString("description"), summary.findViewById<TextView>(R.id.tvDesc).text.toString())
    }
}
