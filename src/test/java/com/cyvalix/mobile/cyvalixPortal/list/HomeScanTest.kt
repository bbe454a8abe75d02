/*
 * Runs home's Scan twice on one signed-in app: first with a code no record carries, waiting for
 * the invalid-asset message on screen, then with the qrVal of an asset read straight from the
 * stub's store, checking that the summary screen opened for that asset and shows its name. The
 * scan helper waits for the button, opens the scanner, feeds it a decoded result and passes the
 * scanner's result back to home, since Robolectric does not return activity results by itself.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.ScanQRCodeActivity
import com.cyvalix.mobile.cyvalixPortal.MainActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.summary.asset.AssetSummaryActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.stubserver.Store
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Home's Scan: the list's Scan button opens the scanner; the host hands the scanner's result handler the
 * decoded text, as the camera's decoder would. The record the stub finds by that code opens as its list row would;
 * a code that names nothing shows the scans' message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class HomeScanTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aScannedCodeOpensItsRecordAndACodeOfNoneShowsTheMessage() {
        val main = host.startSignedIn()
        scan(main, "QR-OF-NO-RECORD")
        host.idleUntil("the scans' message") { main.getString(UiR.string.invalid_asset_error) in host.screenText() }

        // Takes the first asset in the all view with a non-empty qrVal; first throws if the stub
        // holds none, so the test needs at least one scannable asset.
        val asset = host.server.store.list("asset", Store.Query(view = "all")).records.first { it.optString("qrVal").isNotEmpty() }
        scan(main, asset.getString("qrVal"))
        val summary = host.follow(AssetSummaryActivity::class.java)
        // The summary's NAVIGATOR extra must equal a Navigator for module asset and that record's
        // id, so the row's target and not just any summary is checked.
        assertEquals(Navigator("asset", asset.getLong("id")), summary.intent.getParcelableExtra<Navigator>("NAVIGATOR"))
        host.idleUntil("the asset's overview") { summary.findViewById<TextView>(R.id.tvAssetName)?.text?.toString() == asset.getString("name") }
    }

    private fun scan(main: MainActivity, code: String) {
        val button = main.findViewById<View>(R.id.ex_float_scan)
        // Clicking is tried only once the button is shown, so a click does not reach a screen
        // still loading.
        host.idleUntil("home's Scan") { button.isShown }
        button.performClick()
        val scanner = host.follow(ScanQRCodeActivity::class.java)
        // The Result carries only the text and the QR format, with no raw bytes or points.
        scanner.handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))
        // Home receives the scanner's result code and intent here, and that is what makes it look
        // the code up.
        shadowOf(main).receiveResult(scanner.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }
}
