/*
 * Takes custody of the first flaggedEvent record through its screen and checks the result in the
 * server's store. After sign-in, the test starts FlaggedAlarmActivity for that id and waits for a
 * shown Take Custody button. It clicks the button and waits until the stored record's status is
 * UNDER_CUSTODY. No POST to a path containing /systemButton/ may have been made.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent

import android.content.Intent
import android.widget.Button
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Take custody: on a flagged alarm's summary (FlaggedAlarmSummaryWidget) the server's "Take Custody" button
 * (FlaggedAlarmSystemButtonWidget) sends the alarm's own custody call, not a transition, and the server puts the
 * alarm under the signed-in person's custody.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class FlaggedAlarmTakeCustodyTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun takingCustodyPutsTheAlarmUnderCustody() {
        val main = host.startSignedIn()
        val id = host.server.store.module("flaggedEvent")!!.records.first().getLong("id")
        val screen = host.start(
            FlaggedAlarmActivity::class.java,
            Intent(main, FlaggedAlarmActivity::class.java).putExtra("NAVIGATOR", Navigator("flaggedEvent", id, false)),
        )

        host.idleUntil("the Take Custody button") { takeCustody(screen) != null }
        // The button is looked up again because the wait above only checks that it exists.
        takeCustody(screen)!!.performClick()
        // With ?. a record missing from the store counts as not yet matching instead of throwing.
        host.idleUntil("the alarm under custody") { host.server.store.get("flaggedEvent", id)?.optString("status") == "UNDER_CUSTODY" }
        assertEquals(0, host.server.requests.count { "/systemButton/" in it.path && it.method == "POST" })
    }

    /**
     * Returns the first Button in the decor tree that is shown and whose text is exactly Take
     * Custody, or null while there is none.
     */
    private fun takeCustody(screen: FlaggedAlarmActivity) =
        views(screen.window.decorView).filterIsInstance<Button>().firstOrNull { it.isShown && it.text.toString() == "Take Custody" }
}
