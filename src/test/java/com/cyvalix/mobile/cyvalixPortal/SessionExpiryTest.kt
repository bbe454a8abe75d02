package com.cyvalix.mobile.cyvalixPortal

import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.util.ErrorHandlingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 3: the server ends an idle session; the app stops and says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SessionExpiryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anInactiveSessionLeadsToTheSessionEndedScreen() {
        host.startSignedIn()
        host.server.store.deactivateSessions()

        host.launch()
        val error = host.follow(ErrorHandlingActivity::class.java)
        assertEquals(
            error.getString(R.string.error_session_inactive_msg),
            error.findViewById<TextView>(R.id.tv_message).text.toString()
        )
        // "Sign in" goes on through LogoutUtil.clearOnSessionExpiry, which opens the module lists' view database
        // (FcViewFolderDb, whose Room implementation isn't in the tree yet): the way back to sign-in is tested once it is.
    }
}
