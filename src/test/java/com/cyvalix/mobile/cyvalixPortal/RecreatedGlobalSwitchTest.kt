/*
 * Shows the scope sheet over home and recreates home through its activity controller, as a
 * configuration change would. It then checks that the new home's fragment manager holds no scope
 * sheet.
 */
package com.cyvalix.mobile.cyvalixPortal

import com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch.GlobalSwitchDialog
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** More's scope sheet, shown when home is recreated (a turn of the device), closes: the More tab it reports to is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedGlobalSwitchTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedScopeSheetCloses() {
        val main = host.startSignedIn()
        val sheet = GlobalSwitchDialog(host.openMore(main))
        sheet.show(main.supportFragmentManager, sheet.tag)
        host.idleUntil("the scope sheet") { sheet.isResumed }
        // Robolectric's recreate returns the same controller, whose get is the new activity
        // instance. The idle after it lets that activity finish restoring before its fragments are
        // read.
        val again = host.controllerOf(main).recreate().get()
        host.idle()
        assertEquals(emptyList<Any>(), again.supportFragmentManager.fragments.filterIsInstance<GlobalSwitchDialog>())
    }
}
