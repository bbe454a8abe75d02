/*
 * Opens Settings from More and captures the auth token before logging out. It then confirms the
 * logout dialog and follows the splash screen and then the login screen, which must start in that
 * order. The stub must hold no session for the old token, and the stored token must be empty.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.widget.Button
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.cyvalix_auth.activities.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Log out from the settings: the server ends the session, the app forgets it and asks to sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class LogoutTest {

    /**
     * One host per test instance, stopped after the test.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun loggingOutEndsTheSessionAndReturnsToSignIn() {
        val more = host.openMore(host.startSignedIn())
        // Read before logging out so the server's session can still be looked up by this token
        // afterwards.
        val token = KeyStoreHelper.getAuthToken()
        more.moreFragmentViewBinding.settingsIv.performClick()
        val settings = host.follow(SettingsActivity::class.java)

        settings.findViewById<TextView>(R.id.tvLogoutTitle).performClick()
        // button1 is the dialog's positive button, which confirms the logout.
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()

        host.follow(SplashActivity::class.java)
        host.follow(LoginActivity::class.java)
        // No session for the old token means the server ended it.
        assertNull(host.server.store.session(token))
        // An empty string, not null, is what the stored token reads after logout.
        assertEquals("", KeyStoreHelper.getAuthToken())
    }
}
