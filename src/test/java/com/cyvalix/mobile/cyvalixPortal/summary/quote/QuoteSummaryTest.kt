/*
 * Opens a quote from More, Quotes, and checks that its summary and line items show and that its
 * download gives the quote's PDF. The test clicks through More and the Quotes list to
 * QuoteSummaryActivity, taps download and reads the Attachment from the ActionBottomSheet's
 * arguments. It then fetches that attachment's URL from the stub server with a bearer session. A
 * single AppHost drives every step and is stopped after the test.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.quote.activity.QuoteSummaryActivity
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A quote opened from the Quotes list (under More) shows its summary and its line items; its download button
 * asks for the quote's PDF, which the file sheet offers, and the file is the quote printed by the stub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class QuoteSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aQuoteShowsItsSummaryAndGivesItsPdf() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // Finds the Quotes row in group 0 by its WebTabItem name; first() throws, failing the
        // test, when no such row exists.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Quotes" }
        // The row view is built fresh from the adapter, so only the click listener the adapter
        // puts on that view can react to performClick.
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        // The list fills asynchronously, so this waits for the row before clicking it on the next
        // line.
        host.idleUntil("the quotes") { rows(list.window.decorView).any { "Lobby lighting upgrade" in texts(it) } }
        rows(list.window.decorView).first { "Lobby lighting upgrade" in texts(it) }.performClick()
        val summary = host.follow(QuoteSummaryActivity::class.java)
        // The safe calls let polling continue while the subject view is not yet present.
        host.idleUntil("the quote's summary") { summary.findViewById<TextView>(R.id.tvSubjectLine)?.text?.toString() == "Lobby lighting upgrade" }
        // "12 (Qty) x 250.00" is the line's quantity and unit price as shown.
        host.idleUntil("the quote's line items") { texts(summary.findViewById(R.id.rvItemDesc)).containsAll(listOf("LED panel fitting", "12 (Qty) x 250.00", "Lobby wiring check")) }

        summary.findViewById<View>(R.id.ivQuoteDownload).performClick()
        // Waits until the sheet is resumed, so its arguments can be read next.
        host.idleUntil("the PDF's sheet") { summary.supportFragmentManager.fragments.any { it is ActionBottomSheet && it.isResumed } }
        // The typed getParcelable(String) is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        val pdf = summary.supportFragmentManager.fragments.first { it is ActionBottomSheet }.requireArguments().getParcelable<Attachment>("AttachmentItem")!!
        // The stub serves the file only with the Authorization header, carrying a session opened
        // on its store; the whole body is read as text.
        val file = (URL(pdf.originalUrl).openConnection()).apply { setRequestProperty("Authorization", "Bearer " + host.server.store.openSession()) }
            .getInputStream().bufferedReader().readText()
        assertEquals("application/pdf", pdf.contentType)
        // "%PDF" is the PDF header; the quote's number and subject must appear in the printed
        // file.
        assertTrue(file.startsWith("%PDF") && "Quote #1 Lobby lighting upgrade" in file)
    }
}
