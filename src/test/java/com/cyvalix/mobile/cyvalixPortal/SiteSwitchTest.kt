/*
 * Starts on All Sites, checks that More's site row is enabled, opens the site sheet and waits for
 * its list to show a row holding Riverside. Clicking that row and then the sheet's done button
 * must lead to the splash. The kept site name and id are then read from the shared preference.
 */
package com.cyvalix.mobile.cyvalixPortal

import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SiteSwitchDialog
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Switch site: More's site row opens the site sheet; the site picked is saved and the app starts again for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SiteSwitchTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aSitePickedInMoreIsSavedAndTheAppReloads() {
        val main = host.startSignedIn()
        val more = host.openMore(main)
        val switchRow = more.moreFragmentViewBinding.layoutSwitch
        assertEquals("All Sites", more.moreFragmentViewBinding.moreTitle.text.toString())
        // The row is checked first, so a disabled row fails here with its own message rather than
        // later in the wait for the sheet.
        assertTrue("the site row can't be tapped", switchRow.isEnabled)
        switchRow.performClick()

        host.idleUntil("the site sheet") { main.supportFragmentManager.fragments.any { it is SiteSwitchDialog && it.isResumed } }
        val sheet = main.supportFragmentManager.fragments.first { it is SiteSwitchDialog } as SiteSwitchDialog
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_site_list)
        // A row's texts are joined, so Riverside is found whichever of the row's text views holds
        // it. The wait covers sites that arrive after the sheet is shown.
        host.idleUntil("the sites") { rows(list).any { "Riverside" in texts(it).joinToString() } }
        rows(list).first { "Riverside" in texts(it).joinToString() }.performClick()
        sheet.requireView().findViewById<android.view.View>(R.id.done).performClick()

        host.follow(SplashActivity::class.java)
        val preference = CyvalixUtil.getInstance().preference
        // startsWith allows more text after the name. The kept name is the assertion's message, so
        // a failure shows what was saved.
        assertTrue(preference.siteName, preference.siteName.startsWith("Riverside"))
        assertEquals(2L, preference.siteId)
    }
}
