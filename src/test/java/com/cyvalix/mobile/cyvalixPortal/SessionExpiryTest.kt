/*
 * Starts signed in, keeps the stored email, marks the store's sessions inactive and launches the
 * app again. The launch must land on the error screen with the inactive-session message. Its
 * reload leads through the splash to sign-in, whose button text must be the continue-sign-in
 * string formatted with that email. Signing in from that screen ends at home.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.cyvalixPortal.util.ErrorHandlingActivity
import com.cyvalix.mobile.cyvalix_auth.activities.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The server ends an idle session; the app says so and signs the same user in again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SessionExpiryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anInactiveSessionLeadsBackToSignInAsTheSameUser() {
        host.startSignedIn()
        // The email is read before the sessions are deactivated, so the sign-in button can be
        // checked against the same user.
        val email = CyvalixUtil.getInstance().preference.email
        host.server.store.deactivateSessions()

        host.launch()
        val error = host.follow(ErrorHandlingActivity::class.java)
        assertEquals(
            error.getString(R.string.error_session_inactive_msg),
            error.findViewById<TextView>(R.id.tv_message).text.toString()
        )
        error.findViewById<View>(R.id.tvReload).performClick()

        // The splash is kept because signIn below is given it together with the sign-in screen,
        // which was followed first so its button could be read.
        val splash = host.follow(SplashActivity::class.java)
        val login = host.follow(LoginActivity::class.java)
        assertEquals(
            login.getString(com.cyvalix.mobile.cyvalix_auth.R.string.continue_login, email),
            login.findViewById<Button>(com.cyvalix.mobile.cyvalix_auth.R.id.signin).text.toString()
        )
        host.signIn(splash, login)
        host.home()
    }
}
