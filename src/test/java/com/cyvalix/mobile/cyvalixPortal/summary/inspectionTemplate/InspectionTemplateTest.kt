package com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate

import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.activities.InspectionTemplateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 36: an inspection template opened from the Inspections tab (under More) shows its summary and its actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class InspectionTemplateTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anInspectionTemplateOpensItsSummary() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Inspections" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the templates") { rows(list.window.decorView).any { "Monthly fire door check" in texts(it) } }

        rows(list.window.decorView).first { "Monthly fire door check" in texts(it) }.performClick()
        val summary = host.follow(InspectionTemplateActivity::class.java)
        host.idleUntil("the template's actions") { summary.getString(R.string.execute_now) in texts(summary.window.decorView) }

        assertEquals("Monthly fire door check", summary.findViewById<TextView>(R.id.inspectionTemplateTitle).text.toString())
    }
}
