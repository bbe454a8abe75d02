package com.cyvalix.mobile.cyvalixPortal

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixPortal.dashboard.activities.DashBoardTabListActivity
import com.cyvalix.mobile.cyvalixPortal.dashboard.activities.DashboardListActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dashboard's tab list (the tab label's menu), left by its back arrow before its tabs are shown, keeps the tab picked before. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class DashboardTabListTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun backBeforeTheTabsLoadKeepsTheTab() {
        val main = host.startSignedIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Dashboard" }.itemId
        // The first dashboard has no tabs, so the one with tabs is picked from the dashboards list.
        host.idleUntil("the dashboards menu") { main.findViewById<View>(R.id.spinner_nav)?.let { it.isShown && it.isEnabled } == true }
        main.findViewById<View>(R.id.spinner_nav).performClick()
        val list = host.follow(DashboardListActivity::class.java)
        val dashboards = list.findViewById<ExpandableListView>(R.id.expandableListView)
        host.idleUntil("the dashboards") { dashboards.isShown && dashboards.expandableListAdapter?.getChildrenCount(0) == 2 }
        dashboards.performItemClick(null, dashboards.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0)
        shadowOf(main).receiveResult(list.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        host.idleUntil("the dashboard's tab") { main.findViewById<View>(R.id.tabName)?.isShown == true }

        main.findViewById<View>(R.id.tabName).performClick()
        var intent: Intent? = null
        host.idleUntil("the tab list to be opened") {
            intent = shadowOf(host.app).nextStartedActivity?.takeIf { it.component?.className == DashBoardTabListActivity::class.java.name }
            intent != null
        }
        // Resumed without running the main looper (setup's visible step runs it), so the stored tabs have not reached
        // the list yet.
        val tabs = Robolectric.buildActivity(DashBoardTabListActivity::class.java, intent).create().start().resume().get()
        views(tabs.findViewById<Toolbar>(R.id.dashboard_toolbar)).filterIsInstance<ImageButton>().first().performClick()

        host.idleUntil("the tab list to close") { tabs.isFinishing }
        assertNotEquals(Activity.RESULT_OK, shadowOf(tabs).resultCode)
    }
}
