/*
 * Opens settings from More, taps reload and confirms the latest dialog with its positive button,
 * then follows the splash on to home. It checks that settings is finishing and that a details
 * fetch was made after settings had opened.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.widget.Button
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Reload from the settings: once confirmed, the app clears what it keeps and syncs again from the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ReloadTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aConfirmedReloadSyncsAgainAndGoesHome() {
        val more = host.openMore(host.startSignedIn())
        more.moreFragmentViewBinding.settingsIv.performClick()
        val settings = host.follow(SettingsActivity::class.java)
        // The request count taken before the reload marks where the reload's own requests begin,
        // so the fetch made by the first start is not counted.
        val served = host.server.requests.size

        settings.findViewById<android.view.View>(R.id.layoutReload).performClick()
        // button1 is the platform's id for a dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()

        host.follow(SplashActivity::class.java)
        host.home()
        assertTrue(settings.isFinishing)
        assertTrue(host.server.requests.drop(served).any { it.path.endsWith("/application/fetchDetails") })
    }
}
