package com.cyvalix.mobile.cyvalixPortal.summary.workrequest

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.summary.workrequest.activities.WorkRequestSummaryActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 31: in the portal's work-order tab a row opens the work request's summary: title, description and state. */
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
    }

    /** The item views of the innermost lists on screen (the home pager is a list of pages). */
    private fun rows(view: View): List<View> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }.flatMap { rows(it).ifEmpty { listOf(it) } }
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
