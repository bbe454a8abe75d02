/*
 * Builds a time sheet summary sheet with SheetHandler as both of its handlers and shows it on a
 * service appointment page. The page is recreated through `recreatedWith`, and the test expects no
 * TSSummarySheet on the new page.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import android.os.Bundle
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.TSSummarySheet
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A time sheet's summary sheet, shown when its page is recreated, closes: its list widget is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedTimeSheetSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedTimeSheetSummaryCloses() {
        val sheet = TSSummarySheet.newInstance(SheetHandler, SheetHandler)
        // The navigator for time sheet 1 goes under the sheet's ARG_NAVIGATOR key, replacing any
        // bundle set before.
        sheet.arguments = Bundle().apply { putParcelable(TSSummarySheet.ARG_NAVIGATOR, Navigator("timeSheet", 1L)) }
        assertEquals(emptyList<Any>(), host.recreatedWith(sheet))
    }
}
