/*
 * Seeds a second, completed time sheet beside the stub's running one and opens More's Time Sheets
 * list. It checks that only the running sheet's row shows a Stop button and that the list asked
 * the server for its buttons.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.stubserver.Store
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Stop: the Time Sheets tab from home's More lists a running time sheet (TSListType) with the server's
 * Stop button on its row; a completed sheet's row offers none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class TimeSheetStopButtonTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRunningTimeSheetShowsItsStopButton() {
        val main = host.startSignedIn()
        val running = host.server.store.get("timeSheet", 1)!!
        // TS-2 copies sheet 1 but ends one hour (3600000 ms) after that sheet's start and carries
        // status id 2, Completed; it is stored before More is opened.
        host.server.store.create("timeSheet", Store.copy(running).put("code", "TS-2").put("endTime", running.getLong("startTime") + 3600000)
            .put("status", JSONObject().put("id", 2).put("displayName", "Completed")))
        val more = host.openMore(main)
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Time Sheets" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()

        val screen = host.follow(MoreActivity::class.java)
        host.idleUntil("the time sheet's Stop button") { stopButton(screen.window.decorView) != null }
        assertTrue("TS-1" in host.screenText())
        // The completed row may appear after the running one, so it is waited for on its own.
        host.idleUntil("the completed sheet's row") { rows(screen.window.decorView).any { "TS-2" in texts(it) } }
        // Every row showing TS-2 must hold no shown Stop button; the wait above makes sure there
        // is at least one such row.
        assertTrue(rows(screen.window.decorView).filter { "TS-2" in texts(it) }.all { stopButton(it) == null })
        assertTrue(host.server.requests.any { it.path.endsWith("/systemButton/getAvailableButtonsForList") })
    }

    /**
     * A depth-first search for a shown view with the system button id whose text is Stop; a hidden
     * button counts as absent, and the first match wins.
     */
    private fun stopButton(view: View): TextView? = when {
        view.id == R.id.primary_system_button && view.isShown && (view as TextView).text.toString() == "Stop" -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { stopButton(view.getChildAt(it)) }
        else -> null
    }
}
