package com.cyvalix.mobile.cyvalixPortal.fsm

import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.TripSummarySheet
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A trip's summary sheet, shown when its page is recreated, closes: the widget it reports to is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedTripSummarySheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedTripSummarySheetCloses() {
        assertEquals(emptyList<Any>(), host.recreatedWith(TripSummarySheet.newInstance(SheetHandler, SheetHandler)))
    }
}
