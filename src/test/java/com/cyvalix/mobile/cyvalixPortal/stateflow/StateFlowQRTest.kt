package com.cyvalix.mobile.cyvalixPortal.stateflow

import android.Manifest
import android.content.Intent
import com.cyvalix.mobile.cyvalixCore.ScanQRCodeActivity
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The state flow's QR check: a service request's transition that asks for the record's QR code opens the
 * scanner; the host hands the scanner's result handler the decoded text, as the camera's decoder would, and the
 * transition goes to the stub with it, which moves the request on only when the code is the record's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class StateFlowQRTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aScannedCodeTakesTheTransition() {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        // The request list stores the module's meta, which the state flow reads to know it is on.
        val more = host.openMore(host.startSignedIn())
        val tabs = more.adapter!!
        val requests = (0 until tabs.getChildrenCount(0)).first { (tabs.getChild(0, it) as WebTabItem).name == "Requests" }
        tabs.getChildView(0, requests, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        host.follow(MoreActivity::class.java)
        host.idleUntil("the service requests") { host.screenText().contains("Request extra desk chairs") }
        val summary = host.start(
            CustomModuleActivity::class.java,
            Intent(host.app, CustomModuleActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceRequest", 2L)),
        )
        host.extraTransition(summary, "Verify On Site").performClick()

        val scanner = host.follow(ScanQRCodeActivity::class.java)
        scanner.handleResult(Result("SR-0002", null, null, BarcodeFormat.QR_CODE))
        shadowOf(summary).receiveResult(scanner.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)

        host.idleUntil("the request to move on") {
            host.server.store.get("serviceRequest", 2)!!.getJSONObject("moduleState").getLong("id") == 4L
        }
    }
}
