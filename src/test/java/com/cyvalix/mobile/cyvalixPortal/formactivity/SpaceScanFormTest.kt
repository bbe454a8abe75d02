/*
 * Runs one QR scan through the asset/space chooser. With the camera permission granted, the full
 * form opens AssetSpaceActivity, and its space tab's scan icon opens ScanQRCodeActivity. The test
 * then calls handleResult with a zxing Result in place of a camera frame. Results go back by hand
 * in two hops through ShadowActivity.receiveResult: scanner to chooser, then chooser to form. The
 * second hop needs the chooser to have finished with its pick. The saved work order is then found
 * by subject and its resource checked.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.cyvalix.mobile.cyvalixCore.ScanQRCodeActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.AssetSpaceActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.DialogSpaceFragment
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
 * A QR scan picks the space: in a new work order's full form the asset/space chooser's space tab opens the
 * scanner; the host hands the scanner's result handler the decoded text, as the camera's decoder would. The stub finds
 * the space by its code, the chooser returns it to the form, and the work order is saved on that space.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SpaceScanFormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aScannedCodePicksTheSpaceOfTheForm() {
        // The permission is granted on the application before any activity starts, so the scanner
        // finds the camera permission already held.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        val main = host.startSignedIn()
        val create = host.openCreateForm(main, "Full")
        host.idleUntil("the full form") { create.findViewById<View>(UiR.id.lookup_base_tv)?.isShown == true }
        views(create.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Plant room smells of gas") }

        create.findViewById<View>(UiR.id.asset_space_tv).performClick()
        val chooser = host.follow(AssetSpaceActivity::class.java)
        // Waiting for the DialogSpaceFragment's view keeps requireView below from throwing.
        host.idleUntil("the chooser's space tab") { chooser.supportFragmentManager.fragments.any { it is DialogSpaceFragment && it.view != null } }
        val spaceTab = chooser.supportFragmentManager.fragments.first { it is DialogSpaceFragment }
        spaceTab.requireView().findViewById<View>(UiR.id.scan_icon).performClick()
        val scanner = host.follow(ScanQRCodeActivity::class.java)
        // Only the text and the QR_CODE format are given; the raw bytes and result points are
        // null.
        scanner.handleResult(Result("QR-SP-21", null, null, BarcodeFormat.QR_CODE))
        shadowOf(chooser).receiveResult(scanner.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // The chooser finishing with no further tap shows that the scanned code alone chose the
        // space.
        host.idleUntil("the chooser to return the scanned space") { chooser.isFinishing }
        shadowOf(create).receiveResult(chooser.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        // One idle lets the form apply the chooser's result before save is pressed.
        host.idle()

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Plant room smells of gas" }
        assertEquals(21L, saved.getJSONObject("resource").getLong("id"))
    }
}
