/*
 * Opens an inspection from More's Inspection Responses list and waits until its page's answers
 * show. It then checks the title, a question with its answer, a further value, the status and the
 * conduct button. Pressing that button opens a web view, and the test fetches the page that the
 * web view was told to load, so it can check the page names the inspection.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspection

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.activities.CommonWebViewActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inspection.activities.InspectionActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An inspection opened from More's Inspection Responses tab shows its summary and its pages' answers; Conduct
 * Inspection opens its page, which names it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class InspectionTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anInspectionShowsItsAnswers() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Inspection Responses" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        // Rows are matched by any of their texts, so the row may also show other fields.
        host.idleUntil("the inspections") { rows(list.window.decorView).any { "Fire doors, level 3" in texts(it) } }

        rows(list.window.decorView).first { "Fire doors, level 3" in texts(it) }.performClick()
        val summary = host.follow(InspectionActivity::class.java)
        // The answer is the last thing the page loads, so the checks below run against a complete
        // screen.
        host.idleUntil("the page's answers") { "Door 3B sticks" in texts(summary.window.decorView) }

        val shown = texts(summary.window.decorView)
        assertEquals("Fire doors, level 3", summary.findViewById<TextView>(R.id.inspectionTitle).text.toString())
        // containsAll ignores order, so these four may appear anywhere on the screen.
        assertTrue(shown.containsAll(listOf("Does every fire door close by itself?", "No", "Door 3B, lower seal", "In Progress")))
        // The execute_now view carries the conduct_inspection label on this screen.
        assertTrue(summary.getString(R.string.conduct_inspection) in shown)

        summary.findViewById<View>(R.id.execute_now).performClick()
        val webView = host.follow(CommonWebViewActivity::class.java).findViewById<WebView>(R.id.common_webView)
        // Robolectric's WebView records URLs without fetching them, so the test opens the last
        // loaded URL itself.
        val connection = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        // Copies any extra headers the activity passed along with the URL, so this request carries
        // the same headers as the page load would; the copy is empty when there were none.
        shadowOf(webView).lastAdditionalHttpHeaders.orEmpty().forEach { (name, value) -> connection.setRequestProperty(name, value) }
        // For a status of 400 or more, the body is read from the error stream, so the assertion
        // below still gets the page text.
        val page = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        // The page is the failure message, so a wrong page shows what was actually served.
        assertTrue(page, page.contains("Fire doors, level 3"))
    }
}
