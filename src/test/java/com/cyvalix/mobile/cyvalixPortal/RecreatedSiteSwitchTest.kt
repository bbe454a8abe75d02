/*
 * Opens the site sheet by clicking More's site row and waits until the sheet is resumed. It then
 * recreates home and checks that no site sheet is among the recreated activity's fragments.
 */
package com.cyvalix.mobile.cyvalixPortal

import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SiteSwitchDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** More's site sheet, shown when home is recreated (a turn of the device), closes: the More tab it reports to is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedSiteSwitchTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedSiteSheetCloses() {
        val main = host.startSignedIn()
        host.openMore(main).moreFragmentViewBinding.layoutSwitch.performClick()
        host.idleUntil("the site sheet") { main.supportFragmentManager.fragments.any { it is SiteSwitchDialog && it.isResumed } }
        // The fragments are read from the new activity, not from main, because the restored
        // fragment manager belongs to the instance that recreate gives back.
        val again = host.controllerOf(main).recreate().get()
        host.idle()
        assertEquals(emptyList<Any>(), again.supportFragmentManager.fragments.filterIsInstance<SiteSwitchDialog>())
    }
}
