/*
 * Wraps an OfflineRecordBottomSheet around an OfflineRecordInterface whose callbacks do nothing,
 * gives it the module name and record id as arguments, and hands it to recreatedWith. The test
 * passes only when that call returns an empty list.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport

import android.os.Bundle
import com.cyvalix.mobile.cyvalixPortal.fsm.recreatedWith
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.bottomSheet.OfflineRecordBottomSheet
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport.OfflineRecordInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An offline record's options sheet, shown when its page is recreated, closes: the summary it reports to is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedOfflineRecordSheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedOfflineRecordSheetCloses() {
        // Both callbacks are no-ops, so the outcome turns only on how the sheet behaves after
        // recreation, not on anything the summary does.
        val summary = object : OfflineRecordInterface {
            override fun onDelete() = Unit
            override fun dismiss() = Unit
        }
        val sheet = OfflineRecordBottomSheet.newInstance(summary)
        // Assigning arguments after newInstance replaces the whole bundle that newInstance may
        // have set, leaving only these two keys for work order 1.
        sheet.arguments = Bundle().apply { putString("moduleName", "workorder"); putLong("recordId", 1L) }
        assertEquals(emptyList<Any>(), host.recreatedWith(sheet))
    }
}
