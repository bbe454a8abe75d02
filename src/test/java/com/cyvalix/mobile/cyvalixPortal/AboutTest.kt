/*
 * Drives the signed-in app through AppHost from More's settings icon to Settings and on to About,
 * where it checks the name and version texts. It then follows the privacy policy link into
 * CommonWebViewActivity and inspects the URL its web view was given. Each host.follow takes the
 * activity the previous click started, so the clicks and follows have to stay in this order.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.AboutUsActivity
import com.cyvalix.mobile.cyvalixPortal.summary.activities.CommonWebViewActivity
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** About the app, from the settings: its name and version, and its privacy policy page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AboutTest {

    /**
     * One host per test instance, stopped after the test.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aboutShowsTheAppsNameAndVersion() {
        // openMore takes the main activity that startSignedIn returns.
        val more = host.openMore(host.startSignedIn())
        more.moreFragmentViewBinding.settingsIv.performClick()
        val settings = host.follow(SettingsActivity::class.java)
        settings.findViewById<TextView>(R.id.tvAboutUsTitle).performClick()
        // Follows the activity that the About row's click started.
        val about = host.follow(AboutUsActivity::class.java)

        assertEquals("Cyvalix Portal", about.findViewById<TextView>(R.id.appName).text.toString())
        assertEquals("Version 1.0", about.findViewById<TextView>(R.id.version_code).text.toString())

        about.findViewById<View>(R.id.privacyPolicy).performClick()
        val page = host.follow(CommonWebViewActivity::class.java)
        val loaded = shadowOf(page.findViewById<WebView>(R.id.common_webView)).lastLoadedUrl
        // The address has to start with a loopback host on any port and end with privacyPolicyURL.
        // The first argument shows the actual address when the check fails.
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:") && loaded.endsWith(AboutUsActivity.privacyPolicyURL))
    }
}
