/*
 * Signs in, switches to the maintenance app and waits until a work order's subject is on screen;
 * the subject is the first record of the store's all view. The session is then ended in the store
 * with the token the app holds. The next summary call must lead to the error screen with the
 * expired message, and its reload leads through splash sign-in back home. The same expiry is then
 * repeated from settings before the profile is opened, and the profile must also reach the error
 * screen.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.moreFragment.ProfileActivity
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.util.ErrorHandlingActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * While the app runs: the server ends the session, and the next call (a work order's summary; then, signed in
 * again, the profile's) takes the user to the error screen, sign-in and home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RunningSessionExpiryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aSessionEndedWhileTheAppRunsLeadsToTheErrorScreenSignInAndHome() {
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        // The subject is read from the store, so the row is found by its text whatever records the
        // store holds.
        val subject = host.server.store.list("workorder", Store.Query(view = "all")).records.first().getString("subject")
        host.idleUntil("the work order list") { subject in texts(main.window.decorView) }
        // The session is ended only after the list has loaded, so only calls made from here on
        // meet the closed session.
        host.server.store.endSession(KeyStoreHelper.getAuthToken())

        rowOf(main.window.decorView, subject).performClick()
        host.follow(WOSummaryActivity::class.java)
        val error = host.follow(ErrorHandlingActivity::class.java)
        assertEquals(
            error.getString(R.string.error_session_expired_msg),
            error.findViewById<TextView>(R.id.tv_message).text.toString()
        )
        error.findViewById<View>(R.id.tvReload).performClick()

        host.signIn(host.follow(SplashActivity::class.java))
        val more = host.openMore(host.home())

        // The profile's call goes through the core client alone: its 401 opens the error screen by itself.
        more.moreFragmentViewBinding.settingsIv.performClick()
        val settings = host.follow(SettingsActivity::class.java)
        // The session is ended only after settings is open. Settings loads normally, and the
        // profile's call is the first to be refused.
        host.server.store.endSession(KeyStoreHelper.getAuthToken())
        settings.findViewById<View>(R.id.profileLayout).performClick()
        host.follow(ProfileActivity::class.java)
        host.follow(ErrorHandlingActivity::class.java)
    }
}
