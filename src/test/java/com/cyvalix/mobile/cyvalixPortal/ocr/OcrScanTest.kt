package com.cyvalix.mobile.cyvalixPortal.ocr

import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.Executor
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A delivery made from a photo of its label. Deliveries (under More) > create opens the scan; the camera takes
 * the photo as the device would (an image file handed to the capture callback). A photo with no code on it is not
 * read, and the sheet offers a retake; a photo of the label (its QR code) fills the delivery form with the recipient
 * among the people, and the saved delivery is listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, shadows = [OcrScanTest.Camera::class])
class OcrScanTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aDeliveryIsMadeFromAPhotoOfItsLabel() {
        val more = host.openMore(host.startSignedIn())
        val list = openDeliveries(more)
        val create = list.findViewById<View>(R.id.create_module_data)
        host.idleUntil("the create button") { create.isShown }
        create.performClick()
        val scan = host.follow(OcrScanActivity::class.java)
        host.idleUntil("the camera") { ProcessCameraProvider.getInstance(host.app).isDone }
        host.idle()
        // The device's table of file types, which names the photo's type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")

        Camera.label = null
        scan.findViewById<View>(R.id.capture).performClick()
        host.idleUntil("the scan's answer") { message(scan) != null }
        val message = message(scan)!!
        assertEquals(scan.getString(R.string.info_cannot_parsed), message.findViewById<TextView>(R.id.ocr_msg).text.toString())
        message.findViewById<TextView>(R.id.add).performClick()
        host.idleUntil("the camera again") { sheet(scan) == null }

        Camera.label = "tracking=1Z999AA10123456784\ncarrier=ups\nrecipient=dana reyes"
        scan.findViewById<View>(R.id.capture).performClick()
        host.idleUntil("the form with the recipient") { sheet(scan)?.view?.let { "Dana Reyes" in texts(it) && "1Z999AA10123456784" in texts(it) } == true }
        sheet(scan)!!.requireView().findViewById<View>(R.id.create_update).performClick()
        host.idleUntil("the delivery saved") { sheet(scan) == null && host.server.store.module("deliveries")!!.records.isNotEmpty() }
        val saved = host.server.store.module("deliveries")!!.records.single()
        assertEquals(21L, saved.getJSONObject("employee").getLong("id"))

        scan.onBackPressed()
        shadowOf(list).receiveResult(scan.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        host.idleUntil("the delivery in the list") { rows(list.window.decorView).any { "1Z999AA10123456784" in texts(it) } }
        assertTrue("UPS" in texts(rows(list.window.decorView).first { "1Z999AA10123456784" in texts(it) }))
    }

    private fun openDeliveries(more: MoreFragment): MoreActivity {
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Deliveries" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        return host.follow(MoreActivity::class.java)
    }

    private fun sheet(scan: OcrScanActivity) = scan.supportFragmentManager.fragments.filterIsInstance<OcrFormBottomSheet>().firstOrNull()

    private fun message(scan: OcrScanActivity) = sheet(scan)?.childFragmentManager?.fragments?.filterIsInstance<OcrMessageFragment>()?.firstOrNull()?.view

    /** The device's camera: the photo it takes is a label, with a QR code of the label's text when it has one. */
    @Implements(ImageCapture::class)
    class Camera {
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
            val file: File = options.file!!
            val photo = BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until width) for (y in 0 until height) setRGB(x, y, 0xFFFFFF) }
            label?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 320, 320) }?.let { code ->
                for (x in 0 until code.width) for (y in 0 until code.height) if (code[x, y]) photo.setRGB(80 + x, 160 + y, 0)
            }
            ImageIO.write(photo, "jpg", file)
            executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
        }

        companion object {
            var label: String? = null
        }
    }
}
