package com.cyvalix.mobile.cyvalixPortal.summary.workrequest

import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.summary.workrequest.activities.WorkRequestSummaryActivity
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 6, 16 and 31: in the portal's work-order tab a row opens the work request's summary (title, description and
 * state), and its History tab lists what happened to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkRequestTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aWorkRequestOpensItsSummary() {
        val main = host.startSignedIn()
        val record = host.server.store.list("workorder", Store.Query(view = "all")).records.first()
        val subject = record.getString("subject")
        host.idleUntil("the work requests") { rows(main.window.decorView).any { subject in texts(it) } }

        rows(main.window.decorView).first { subject in texts(it) }.performClick()
        val summary = host.follow(WorkRequestSummaryActivity::class.java)
        host.idleUntil("the request's summary") { record.getString("description") in texts(summary.window.decorView) }

        assertEquals(subject, summary.findViewById<TextView>(R.id.fwrdvTitle).text.toString())
        assertTrue(texts(summary.window.decorView).contains(record.getJSONObject("moduleState").getString("displayName")))

        summary.findViewById<TabLayout>(R.id.fwrdv_tab_layout).getTabAt(1)!!.select()
        host.idleUntil("the request's history") { "Created the record" in texts(summary.window.decorView) }
    }
}
