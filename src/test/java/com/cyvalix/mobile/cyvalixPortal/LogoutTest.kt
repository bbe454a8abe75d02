package com.cyvalix.mobile.cyvalixPortal

import android.widget.Button
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 24: log out from the settings: the app asks, then has the server end the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class LogoutTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun loggingOutEndsTheSessionOnTheServer() {
        val more = host.openMore(host.startSignedIn())
        val token = KeyStoreHelper.getAuthToken()
        more.moreFragmentViewBinding.settingsIv.performClick()
        val settings = host.follow(SettingsActivity::class.java)

        settings.findViewById<TextView>(R.id.tvLogoutTitle).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()

        host.idleUntil("the server's log-out") { host.server.store.session(token) == null }
        // Then LogoutUtil.clearOnLogout clears the app's data, which opens the module lists' view database
        // (FcViewFolderDb, whose Room implementation isn't in the tree yet): the way back to sign-in is tested once it is.
    }
}
