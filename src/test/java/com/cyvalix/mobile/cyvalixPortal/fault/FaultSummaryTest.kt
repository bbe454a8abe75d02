/*
 * Drives one alarm screen end to end against the host's stub server. After sign-in, the test reads
 * alarm 1 of newreadingalarm from the server's store and starts FaultSummaryActivity with a
 * Navigator for that record. It waits for the alarm's subject and one cause text to be shown, then
 * clicks Acknowledge. It then waits for the stored record to say acknowledged, and only after that
 * for the button to go.
 */
package com.cyvalix.mobile.cyvalixPortal.fault

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fault.view.activity.FaultSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Alarms: an alarm opened as the module list opens its row (FaultSummaryActivity) shows its summary, with
 * the possible causes of its last occurrence; Acknowledge marks it acknowledged on the server, and the card,
 * reloaded, offers it no more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class FaultSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anAlarmShowsItsSummaryAndIsAcknowledged() {
        val main = host.startSignedIn()
        // The expected subject comes from the store, not from a literal in the test. The !! fails
        // at once if record 1 is absent.
        val alarm = host.server.store.get("newreadingalarm", 1)!!
        val screen = host.start(
            FaultSummaryActivity::class.java,
            Intent(main, FaultSummaryActivity::class.java).putExtra(FaultSummaryActivity.KEY_NAVIGATOR, Navigator("newreadingalarm", 1)),
        )
        val decor = screen.window.decorView
        host.idleUntil("the alarm's summary") { shown(decor, alarm.getString("subject")) && shown(decor, "Condenser tubes fouled") }

        screen.findViewById<View>(R.id.btnAcknowledged).performClick()
        // The record is fetched again because the one read before the click is an earlier object.
        // optBoolean reads false while the field is missing.
        host.idleUntil("the alarm acknowledged") { host.server.store.get("newreadingalarm", 1)!!.optBoolean("acknowledged") }
        // This wait follows the store check, so the card is judged only after the server has the
        // acknowledgement.
        host.idleUntil("the card without Acknowledge") { !screen.findViewById<View>(R.id.btnAcknowledged).isShown }
    }

    /**
     * Depth-first walk: a TextView matches only if it is shown and its whole text equals the given
     * text. A group matches when any child does, and any other view never matches.
     */
    private fun shown(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shown(view.getChildAt(it), text) }
        else -> false
    }
}
