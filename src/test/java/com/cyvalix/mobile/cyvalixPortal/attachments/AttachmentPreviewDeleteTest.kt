/*
 * Starts a service request summary directly with a navigator for record 1, opens its attachments
 * and works on the single file row in three steps. First the row opens the action sheet, then Open
 * is picked, and then the file is deleted. Open is checked through the chooser intent the app
 * starts, whose inner view intent must point at the app's file provider, and through the
 * downloaded file's contents in the cache. Delete is confirmed in the confirm dialog found by its
 * tag, and the last DELETE request must name the attachment module. Every wait and click on file
 * rows goes through the private rows helper.
 */
package com.cyvalix.mobile.cyvalixPortal.attachments

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.Constants.FileDownloadType
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.serviceRequest.ServiceRequestSummaryActivity
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A record's file previewed, then deleted. On a service request's attachments tab a file's row opens the
 * action sheet; Open downloads the file from the stub and hands it to a viewer through the app's file provider.
 * The row's delete icon, confirmed, deletes the file on the stub and the list, read again, is empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AttachmentPreviewDeleteTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aFileIsOpenedThenDeleted() {
        host.startSignedIn()
        val summary = host.start(
            ServiceRequestSummaryActivity::class.java,
            Intent(host.app, ServiceRequestSummaryActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceRequest", 1L))
        )
        val icon = summary.findViewById<View>(R.id.imgAttachment)
        host.idleUntil("the attachment icon") { icon.isShown }
        icon.performClick()
        host.idleUntil("the request's files") { rows(summary).size == 1 }

        rows(summary).single().performClick()
        host.idleUntil("the file's actions") { "thermostat-readings.txt" in host.screenText() && FileDownloadType.OPEN in host.screenText() }
        // The sheet's Open text is found among the sheet's views, and its parent is clicked rather
        // than the text itself.
        views(summary.supportFragmentManager.fragments.first { it is ActionBottomSheet }.requireView()).first { (it as? TextView)?.text == FileDownloadType.OPEN }
            .let { it.parent as View }.performClick()
        var chooser: Intent? = null
        // Started intents are taken from the application's queue until a chooser turns up or the
        // queue is empty. Each read removes the intent, so intents started before the chooser are
        // dropped.
        host.idleUntil("the viewer to be asked for") { chooser = generateSequence { shadowOf(host.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        // The chooser carries the view intent as its EXTRA_INTENT.
        val view = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("${host.app.packageName}.fileprovider", view.data!!.authority)
        // The download is read back from the downloads folder of the cache, which checks its exact
        // contents, line by line.
        assertEquals("3.1 18C\n3.2 17C\n3.3 18C\n3.4 19C\n", File(host.app.cacheDir, "downloads/thermostat-readings.txt").readText())

        rows(summary).single().findViewById<View>(R.id.delete_attachment_iv).performClick()
        // The wait lasts until the confirmation fragment has a view, so its confirm button can be
        // found.
        host.idleUntil("the confirmation") { summary.supportFragmentManager.findFragmentByTag("ConfirmDialogView")?.view != null }
        summary.supportFragmentManager.findFragmentByTag("ConfirmDialogView")!!.requireView().findViewById<View>(R.id.confirm).performClick()
        // Both conditions are needed. The list can be empty before the DELETE is recorded, and the
        // request can be seen before the list is read again.
        host.idleUntil("the emptied list") { rows(summary).isEmpty() && host.server.requests.any { it.method == "DELETE" } }
        assertEquals("servicerequestsattachments", host.server.requests.last { it.method == "DELETE" }.bodyJson().optString("module"))
    }

    /**
     * A file row is a shown view that holds an attachment name and whose parent is the
     * rvCyvalixList list. The parent check leaves out views elsewhere that use the same name id.
     */
    private fun rows(summary: ServiceRequestSummaryActivity): List<View> =
        views(summary.window.decorView).filter { it.isShown && it.findViewById<View>(R.id.tvAttachmentName) != null && (it.parent as? View)?.id == R.id.rvCyvalixList }.toList()
}
