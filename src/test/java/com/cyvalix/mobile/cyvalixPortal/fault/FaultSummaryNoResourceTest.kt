/*
 * Clears alarm 1's resource in the store, then opens its fault summary directly with a Navigator
 * extra. It waits until the alarm's subject is actually shown. It then expects the single summary
 * card's progress bar to be hidden. shown searches the view tree for visible text that matches
 * exactly.
 */
package com.cyvalix.mobile.cyvalixPortal.fault

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.fault.view.activity.FaultSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.fault.view.customview.FaultSummaryCardView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Alarms: the summary of an alarm with no resource, once shown, shows no progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class FaultSummaryNoResourceTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anAlarmWithoutAResourceStopsItsProgress() {
        val main = host.startSignedIn()
        // Done after sign-in and before the screen starts, so the summary loads the alarm without
        // a resource.
        host.server.store.update("newreadingalarm", 1, JSONObject().put("resource", JSONObject.NULL))
        val screen = host.start(
            FaultSummaryActivity::class.java,
            Intent(main, FaultSummaryActivity::class.java).putExtra(FaultSummaryActivity.KEY_NAVIGATOR, Navigator("newreadingalarm", 1)),
        )
        val decor = screen.window.decorView
        // The subject comes from the store, so the wait follows the seeded data.
        host.idleUntil("the alarm's summary") { shown(decor, host.server.store.get("newreadingalarm", 1)!!.getString("subject")) }

        // single fails unless there is exactly one FaultSummaryCardView.
        assertFalse(views(decor).filterIsInstance<FaultSummaryCardView>().single().progressBar.isShown)
    }

    /**
     * Unlike a plain text search, this needs isShown, so text that is present but hidden does not
     * satisfy the wait.
     */
    private fun shown(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shown(view.getChildAt(it), text) }
        else -> false
    }
}
