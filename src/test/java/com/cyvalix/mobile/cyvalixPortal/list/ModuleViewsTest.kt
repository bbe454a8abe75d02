/*
 * Waits for the "all" list, then opens ViewsActivity from the view-name card. It finds the child
 * of the expandable list whose view is named "closed" and clicks it. It hands the result back to
 * the main activity, then checks that every closed record shows and no open one does. The records
 * lambda queries the stub store on each call, so each check uses the server's own idea of which
 * records belong to a view.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import android.view.View
import android.widget.ExpandableListView
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.list.baseList.moduleView.ViewsActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Views: another view picked in ViewsActivity lists that view's records in the tab, and no others. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ModuleViewsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPickedViewListsItsRecords() {
        val main = host.startSignedIn()
        val records = { view: String -> host.server.store.list("workorder", Store.Query(view = view)).records.map { it.getString("subject") } }
        host.idleUntil("the work order list") { records("all").first() in host.screenText() }

        main.findViewById<View>(R.id.card_module_view_name).performClick()
        val views = host.follow(ViewsActivity::class.java)
        val list = views.findViewById<ExpandableListView>(R.id.expandable_list_view)
        var closed: Pair<Int, Int>? = null
        host.idleUntil("the module's views") {
            // Returns false while the adapter is unset, so the wait keeps polling instead of
            // failing on null.
            val adapter = list.expandableListAdapter ?: return@idleUntil false
            // Flattens each group's children into (group, child) pairs; groups with 2 and 3
            // children give (0,0), (0,1), (1,0), (1,1), (1,2).
            closed = (0 until adapter.groupCount).flatMap { g -> (0 until adapter.getChildrenCount(g)).map { g to it } }
                .firstOrNull { (g, c) -> (adapter.getChild(g, c) as ViewWithViewGroup).viewName == "closed" }
            closed != null
        }
        val (group, child) = closed!!
        // The group is expanded first, since a child maps to a flat row only while its group is
        // open.
        list.expandGroup(group)
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0)
        // The picked view reaches the main activity as an activity result, which Robolectric
        // delivers only through this call.
        shadowOf(main).receiveResult(views.intent, shadowOf(views).resultCode, shadowOf(views).resultIntent)

        host.idleUntil("the closed work orders") { records("closed").all { it in host.screenText() } }
        assertFalse(records("open").any { it in host.screenText() })
    }
}
