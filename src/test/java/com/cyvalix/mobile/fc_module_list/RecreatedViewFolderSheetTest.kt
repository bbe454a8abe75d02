/*
 * Builds a view folder sheet with a listener that ignores every selection, has the host recreate
 * it, and expects the host's recreatedWith to hand back an empty list.
 */
package com.cyvalix.mobile.fc_module_list

import com.cyvalix.mobile.cyvalixPortal.fsm.recreatedWith
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_module_list.db.entities.FcView
import com.cyvalix.mobile.fc_module_list.widget.ui.FcViewFolderSheet
import com.cyvalix.mobile.fc_module_list.widget.ui.FcViewListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A list's view folder sheet, shown when its page is recreated, closes: the list its choice goes to is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedViewFolderSheetTest {

    /**
     * Each test gets its own instance of this class under JUnit, so each test runs on a fresh
     * host, which is stopped after the test.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedViewFolderSheetCloses() {
        val listener = object : FcViewListener {
            // No choice is ever made here, so the listener has nothing to do.
            override fun onViewSelected(fcView: FcView, dismiss: Boolean) = Unit
        }
        assertEquals(emptyList<Any>(), host.recreatedWith(FcViewFolderSheet.newInstance(listener)))
    }
}
