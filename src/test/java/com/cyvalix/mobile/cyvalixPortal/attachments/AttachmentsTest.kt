package com.cyvalix.mobile.cyvalixPortal.attachments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.SummaryActivity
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
 * A record's attachments. A site's summary, opened as its list row opens it, lists the site's files from the
 * stub; a file picked from the add row's chooser (the host hands back the picked file, as the picker would) is
 * uploaded under the site and the list, read again, shows it beside the first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AttachmentsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aFileIsAddedToTheRecord() {
        host.startSignedIn()
        val summary = host.start(
            SummaryActivity::class.java,
            Intent(host.app, SummaryActivity::class.java).putExtra("NAVIGATOR", Navigator("site", 1L)),
        )
        host.idleUntil("the site's files") { names(summary) == listOf("fire-exits.txt") }

        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        summary.findViewById<View>(R.id.addAttachment).performClick()
        host.idle()
        val chooser = shadowOf(summary).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val picked = File(host.app.cacheDir, "boiler-room.txt").apply { writeText("Pressure 1.5 bar\n") }
        shadowOf(summary).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        host.idleUntil("the added file in the list") { names(summary) == listOf("fire-exits.txt", "boiler-room.txt") }
        val upload = host.server.requests.last { it.method == "POST" && it.path.endsWith("/api/v3/attachments") }
        assertEquals(true, upload.body.contains("Pressure 1.5 bar") && upload.body.contains("cmdattachments"))
    }

    private fun names(summary: SummaryActivity): List<String> =
        summary.findViewById<ViewGroup>(R.id.cyvalixAttachmentListView)?.let { list -> views(list).filter { it.id == R.id.tvAttachmentName }
            .map { (it as TextView).text.toString() }.toList() } ?: emptyList()
}
