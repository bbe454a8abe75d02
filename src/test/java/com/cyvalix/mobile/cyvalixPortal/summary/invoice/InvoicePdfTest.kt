/*
 * Follows More's Invoices entry to one invoice and waits until its PDF button shows. It presses
 * the button, then waits for a non-empty PDF file in the app's downloads folder. Finally it reads
 * that file as text to check its header and the invoice's text.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice

import android.view.View
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An invoice opened from the Invoices list (under More) shows its PDF widget on the Summary tab; its
 * download button fetches the invoice's PDF from the module's template, and the app keeps the file the stub printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class InvoicePdfTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anInvoiceFromItsListGivesItsPdf() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Invoices" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the invoices") { rows(list.window.decorView).any { "Chiller service, January" in texts(it) } }
        rows(list.window.decorView).first { "Chiller service, January" in texts(it) }.performClick()

        val invoice = host.follow(InvoiceActivity::class.java)
        // Safe-call on the view, so the wait keeps going while the widget is not yet in the
        // layout.
        host.idleUntil("the invoice's PDF button") { invoice.findViewById<View>(R.id.ivPdfDownload)?.isShown == true }
        invoice.findViewById<View>(R.id.ivPdfDownload).performClick()
        val downloads = File(invoice.filesDir, "downloads")
        // Requires a length above zero, so a file that is created but still empty does not end the
        // wait.
        host.idleUntil("the invoice's PDF") { downloads.listFiles()?.any { it.name.endsWith(".pdf") && it.length() > 0 } == true }
        val pdf = downloads.listFiles()!!.first { it.name.endsWith(".pdf") }.readText()
        // "%PDF" is the standard header of a PDF file; the second check finds the invoice's
        // module, id and name in the text the stub printed.
        assertTrue(pdf.startsWith("%PDF") && "Invoices #1 Chiller service, January" in pdf)
    }
}
