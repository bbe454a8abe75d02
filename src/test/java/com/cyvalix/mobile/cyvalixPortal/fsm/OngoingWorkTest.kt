package com.cyvalix.mobile.cyvalixPortal.fsm

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.ui.OngoingWorkView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 43, the FSM home's ongoing work (OngoingWorkWidget): the time sheet going on shows with its appointment, and a
 * tap opens that appointment on its Time Sheet tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class OngoingWorkTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theWorkGoingOnOpensItsAppointment() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Field Service" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val home = host.follow(MoreActivity::class.java)
        host.idleUntil("the ongoing work") {
            host.frame(home)
            work(home)?.findViewById<TextView>(R.id.subject_tv)?.text?.toString() == "Chiller service at Harbour Point"
        }

        work(home)!!.findViewById<View>(R.id.parent_layout).performClick()
        val appointment = host.follow(DrillDownActivity::class.java).intent
        assertEquals(listOf("serviceAppointment", "summary", 1L), appointment.getBundleExtra("Bundle")!!.let { listOf(it.getString("moduleName"), it.getString("navigate"), it.getLong("recordId")) })
        assertEquals("timeSheet", appointment.getStringExtra("ARG_INITIAL_TAB_NAME"))
    }

    private fun work(home: MoreActivity) = views(home.window.decorView).filterIsInstance<OngoingWorkView>().firstOrNull()
}
