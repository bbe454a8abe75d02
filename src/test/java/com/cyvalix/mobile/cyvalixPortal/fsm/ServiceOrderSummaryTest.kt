package com.cyvalix.mobile.cyvalixPortal.fsm

import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.ServiceOrderActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.tab
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 13 job 3, a service order's summary: the Service Orders tab from home's More lists the server's service
 * orders (ServiceOrderList); a row opens ServiceOrderActivity, whose page (laid out by the app, the org having none)
 * shows the order's title, number, status and description and its Plans and Actuals tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceOrderSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aServiceOrderFromItsListShowsItsSummary() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Service Orders" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the service orders") { rows(list.window.decorView).any { "Quarterly chiller maintenance" in texts(it) } }

        rows(list.window.decorView).first { "Quarterly chiller maintenance" in texts(it) }.performClick()
        val order = host.follow(ServiceOrderActivity::class.java)
        val decor = order.window.decorView
        host.idleUntil("the order's summary") { "Inspect and service both chillers" in texts(decor) }
        assertTrue(texts(decor).containsAll(listOf("Quarterly chiller maintenance", "#1", "Scheduled")))
        assertTrue(tab(decor, "Plans") != null && tab(decor, "Actuals") != null)
    }
}
