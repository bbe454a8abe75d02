/*
 * Opens More on the signed-in home screen and reads its expandable adapter directly: one group
 * whose first two tabs are Requests and Assets. It builds the Assets row through the adapter,
 * clicks it, follows the MoreActivity it starts, and checks the tab passed in the intent. Finally
 * it waits until that screen has put a fragment in its root container.
 */
package com.cyvalix.mobile.cyvalixPortal

import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's last tab, More, lists the tabs of the other groups and opens one in its own screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class HomeTest {

    /**
     * One host per test instance, stopped after the test.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun moreListsTheOtherGroupsTabsAndOpensOne() {
        val more = host.openMore(host.startSignedIn())

        // Set by the time openMore returns; the !! fails the test otherwise.
        val adapter = more.adapter!!
        assertEquals(1, adapter.groupCount)
        val tabs = (0 until adapter.getChildrenCount(0)).map { adapter.getChild(0, it) as WebTabItem }
        assertEquals(listOf("Requests", "Assets"), tabs.take(2).map { it.name })
        // With no view to reuse, getChildView inflates the Assets row, and its click starts the
        // tab's screen.
        adapter.getChildView(0, 1, false, null, more.moreFragmentViewBinding.expandableList).performClick()

        val opened = host.follow(MoreActivity::class.java)
        // The tab travels as the parcelable "webTabItem" extra.
        assertEquals("Assets", opened.intent.getParcelableExtra<WebTabItem>("webTabItem")!!.name)
        host.idleUntil("the tab's page") { opened.supportFragmentManager.findFragmentById(R.id.root_container) != null }
    }
}
