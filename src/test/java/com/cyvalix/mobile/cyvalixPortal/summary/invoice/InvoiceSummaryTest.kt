/*
 * Starts InvoiceActivity straight from an intent carrying a navigator for the first stored
 * invoice, as the list would. It then checks that InvoiceFragment fills the main frame and shows
 * four tabs. The tabs are read as Compose texts, and no request for the invoice's page path may
 * have been sent.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.InvoiceActivity
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.InvoiceFragment
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An invoice's summary, signed in from the start and opened as the invoice list opens a row: InvoiceActivity
 * puts InvoiceFragment in place, which shows the invoice's own tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class InvoiceSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anInvoiceOpensOnItsPageWithTheServersTabs() {
        val main = host.startSignedIn()
        // `!!` fails the test at once if the stub store has no invoice module.
        val record = host.server.store.module("invoice")!!.records.first()
        // The screen is started directly rather than through the list, with the main activity as
        // the intent's context.
        val screen = host.start(
            InvoiceActivity::class.java,
            Intent(main, InvoiceActivity::class.java).putExtra("NAVIGATOR", Navigator("invoice", record.getLong("id"), false)),
        )

        // The tabs are Compose content, so they are read through composeTexts rather than from the
        // views' texts.
        host.idleUntil("the invoice's tabs") { "Summary" in host.composeTexts(screen.window.decorView) }
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.custom_main_frame) is InvoiceFragment)
        // containsAll ignores order; only the presence of all four labels is checked.
        assertTrue(host.composeTexts(screen.window.decorView).containsAll(listOf("Summary", "Notes & Information", "Related", "History")))
        // The count must be zero: the tabs show although no request for /api/v3/page/invoice/<id>
        // was sent.
        assertEquals(0, host.server.requests.count { it.path.endsWith("/api/v3/page/invoice/${record.getLong("id")}") })
    }
}
