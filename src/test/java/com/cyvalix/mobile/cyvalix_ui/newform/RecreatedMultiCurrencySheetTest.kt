/*
 * Shows a MultiCurrencyBottomSheet through a fresh AppHost, recreates its page, and expects
 * recreatedWith to return an empty list.
 */
package com.cyvalix.mobile.cyvalix_ui.newform

import com.cyvalix.mobile.cyvalixPortal.fsm.recreatedWith
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalix_ui.newform.bottomSheet.MultiCurrencyBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A currency field's sheet, shown when its page is recreated, closes: the field it fills is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedMultiCurrencySheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedCurrencySheetCloses() {
        // An empty list is the result expected once the page has been recreated with the sheet
        // showing.
        assertEquals(emptyList<Any>(), host.recreatedWith(MultiCurrencyBottomSheet(1L to 0, "USD")))
    }
}
