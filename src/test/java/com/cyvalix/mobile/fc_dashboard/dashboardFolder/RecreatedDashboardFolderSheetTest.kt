package com.cyvalix.mobile.fc_dashboard.dashboardFolder

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.fsm.SheetHandler
import com.cyvalix.mobile.cyvalixPortal.fsm.recreatedWith
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard folder sheet, shown when its page is recreated (a turn of the device), closes: the widget it reports to is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedDashboardFolderSheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedDashboardFolderSheetCloses() {
        assertEquals(emptyList<Any>(), host.recreatedWith(DashboardFolderSheet.newInstance(1L, Intent(), SheetHandler, null)))
    }
}
