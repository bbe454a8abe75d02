package com.cyvalix.mobile.cyvalixPortal

import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.v2Dashboard.V2DashboardFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 18: an org of group "v2" gets the new dashboards: the first dashboard of its folders, fetched by its link name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class V2DashboardTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theDashboardsTabOfAV2OrgOpensTheFirstDashboard() {
        host.server.store.org.put("groupName", "v2")
        val main = host.startSignedIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Dashboard" }.itemId

        host.idleUntil("the new dashboards") { main.supportFragmentManager.fragments.any { it is V2DashboardFragment && it.isResumed } }
        host.idleUntil("the first dashboard") { host.server.requests.any { it.path == "/api/v3/dashboard/mobile/maintenanceoverview" } }
        assertTrue(host.screenText(), host.screenText().contains("Maintenance Overview"))
    }
}
