package com.cyvalix.mobile.fc_module_list

import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A list's system buttons, from the start: the Stop button on a running time sheet's row (More -> Time
 * Sheets) is run on the record by the server, and the row, fetched again, shows the sheet completed at the time
 * Stop was pressed, with no Stop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ListSystemButtonTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRowsSystemButtonChangesItsRecord() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Time Sheets" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val screen = host.follow(MoreActivity::class.java)
        var stop: TextView? = null
        host.idleUntil("the time sheet's Stop button") {
            stop = views(screen.window.decorView).firstOrNull { it.id == R.id.primary_system_button && it.isShown } as TextView?
            stop?.text?.toString() == "Stop"
        }

        val pressed = System.currentTimeMillis()
        stop!!.performClick()
        host.idleUntil("the row completed") { "Completed" in texts(screen.window.decorView) }
        val sheet = host.server.store.get("timeSheet", 1)!!
        assertEquals("Completed", sheet.getJSONObject("status").getString("displayName"))
        // It ends when Stop was pressed, after it started, and the completed sheet's row no longer offers Stop.
        assertTrue(sheet.getLong("endTime") in pressed..System.currentTimeMillis() && sheet.getLong("endTime") > sheet.getLong("startTime"))
        assertTrue(views(screen.window.decorView).none { it.id == R.id.primary_system_button && it.isShown })
    }
}
