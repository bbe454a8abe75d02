package com.cyvalix.mobile.cyvalixPortal.ocr

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import java.io.File
import java.util.concurrent.Executor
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
 * Job 55: the delivery scan. The camera takes the photo as the device would (an image file handed to the capture
 * callback); the app sends it to the server's label scan and shows its answer: the stub reads no label text, so the
 * sheet tells that the label could not be read and offers a retake.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, shadows = [OcrScanTest.Camera::class])
class OcrScanTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPhotoOfTheLabelIsSentAndTheServersAnswerShown() {
        host.startSignedIn()
        val scan = host.start(
            OcrScanActivity::class.java,
            Intent(host.app, OcrScanActivity::class.java).putExtra("moduleName", "deliveries").putExtra("moduleNameTxt", "Deliveries"),
        )
        host.idleUntil("the camera") { ProcessCameraProvider.getInstance(host.app).isDone }
        host.idle()
        // The device's table of file types, which names the photo's type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")

        scan.findViewById<View>(R.id.capture).performClick()

        host.idleUntil("the scan's answer") {
            scan.supportFragmentManager.fragments.filterIsInstance<OcrFormBottomSheet>().any { sheet ->
                sheet.childFragmentManager.fragments.any { it is OcrMessageFragment && it.view != null }
            }
        }
        val sheet = scan.supportFragmentManager.fragments.filterIsInstance<OcrFormBottomSheet>().single()
        val message = sheet.childFragmentManager.fragments.filterIsInstance<OcrMessageFragment>().single().requireView()
        assertEquals(scan.getString(R.string.info_cannot_parsed), message.findViewById<TextView>(R.id.ocr_msg).text.toString())
        assertEquals(scan.getString(R.string.retake), message.findViewById<TextView>(R.id.add).text.toString())
        assertTrue(scan.findViewById<View>(R.id.image_preview).isShown)
        val upload = host.server.requests.single { it.method == "POST" && it.path == "/api/v3/ocr/scan" }
        assertTrue(upload.body.contains("filename=\"JPG_"))
    }

    /** The device's camera: the photo it takes is the test's image, written where the app asked for it. */
    @Implements(ImageCapture::class)
    class Camera {
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
            val file: File = options.file!!
            file.outputStream().use { Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
        }
    }
}
