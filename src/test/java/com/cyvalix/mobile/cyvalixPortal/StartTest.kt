/*
 * Signs in once, clears the host's record of started intents and notes the request count, then
 * launches again. The second start must reach home with no intent for the sign-in screen, with a
 * details fetch among its own requests, and with five items in the bottom bar.
 */
package com.cyvalix.mobile.cyvalixPortal

import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalix_auth.activities.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A start with a session: the splash syncs the app's details and goes home without asking to sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class StartTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aStartWithASessionSyncsAndGoesHome() {
        host.startSignedIn()
        // Clearing the record drops the intents of the first start, so the check below sees only
        // what the second start opened.
        host.started.clear()
        val served = host.server.requests.size

        host.launch()
        val main = host.home()

        assertTrue(host.started.none { it.component?.className == LoginActivity::class.java.name })
        assertTrue(host.server.requests.drop(served).any { it.path.endsWith("/application/fetchDetails") })
        assertEquals(5, main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.size())
    }
}
