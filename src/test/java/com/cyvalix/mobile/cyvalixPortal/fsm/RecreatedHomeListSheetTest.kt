package com.cyvalix.mobile.cyvalixPortal.fsm

import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui.FsmHomeListSheet
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The FSM home's full list sheet (View more), shown when its page is recreated, closes: its widget is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedHomeListSheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedHomeListSheetCloses() {
        assertEquals(emptyList<Any>(), host.recreatedWith(FsmHomeListSheet.newInstance(WidgetModifier(displayName = "Overdue"))))
    }
}
