/*
 * Walks two paths from More with one local helper. The Inductions tab leads to a template's
 * summary, which shows its name and its execute action. The Induction Responses tab leads to an
 * induction, which shows its template's name and an answer from its page.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.induction

import android.app.Activity
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.induction.activities.InductionActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inductionTemplate.activities.InductionTemplateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** More's Inductions tab opens an induction template's summary, and its Induction Responses tab an induction's, with its answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class InductionTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theInductionTabsOpenATemplateAndAnInduction() {
        val more = host.openMore(host.startSignedIn())
        // Opens the named tab and follows it to its list, waits for a row holding the given text
        // and clicks it. It then returns the summary screen of the requested class.
        fun <T : Activity> open(tab: String, row: String, summaryType: Class<T>): T {
            // The adapter is read again on each call, after the previous summary has been closed.
            val adapter = more.adapter!!
            val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == tab }
            adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
            val list = host.follow(MoreActivity::class.java)
            // Matches a row when any of its texts equals the row string, so the row may hold other
            // texts as well.
            host.idleUntil("$tab: the list") { rows(list.window.decorView).any { row in texts(it) } }
            rows(list.window.decorView).first { row in texts(it) }.performClick()
            return host.follow(summaryType)
        }

        val template = open("Inductions", "New starter site induction", InductionTemplateActivity::class.java)
        // The action's label appears only once the template has loaded.
        host.idleUntil("the template's actions") { template.getString(R.string.execute_now) in texts(template.window.decorView) }
        assertEquals("New starter site induction", template.findViewById<TextView>(R.id.inspectionTemplateTitle).text.toString())
        // Closes the template's screen before the second path starts again from More.
        template.finish()

        val induction = open("Induction Responses", "Site induction, Priya Nair", InductionActivity::class.java)
        host.idleUntil("the page's answers") { "Car park, east gate" in texts(induction.window.decorView) }
        // The induction's title is its template's name, not the response's own row text.
        assertEquals("New starter site induction", induction.findViewById<TextView>(R.id.inspectionTitle).text.toString())
    }
}
