package com.cyvalix.mobile.cyvalixCore

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.AssetSpaceActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.SiteActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.DialogAssetFragment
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
 * A QR scan picks the asset. In a new work order's form (its site picked) the asset/space chooser's asset tab opens the
 * scanner; the host hands the scanner's result handler the decoded text, as the camera's decoder would. The stub
 * finds the asset by its code, the chooser returns it to the form, and the work order is saved with that asset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ScanQRCodeTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aScannedCodePicksTheAssetOfTheForm() {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        val main = host.startSignedIn()
        val create = host.openCreateForm(main)
        editTexts(create.findViewById(UiR.id.base_form_view)).first().run { requestFocus(); setText("Chiller 2 trips at noon") }

        create.findViewById<View>(UiR.id.lookup_site_tv).performClick()
        val site = host.follow(SiteActivity::class.java)
        host.idleUntil("the sites") { host.screenText().contains("Harbour Point Tower") }
        val sites = site.findViewById<ViewGroup>(UiR.id.rv_lookUp)
        (0 until sites.childCount).map { sites.getChildAt(it) }
            .first { it.findViewById<TextView>(UiR.id.pickList_name).text.toString() == "Harbour Point Tower" }.performClick()
        site.findViewById<View>(UiR.id.site_ok_btn).performClick()
        shadowOf(create).receiveResult(site.intent, shadowOf(site).resultCode, shadowOf(site).resultIntent)
        host.idle()

        create.findViewById<View>(UiR.id.asset_space_tv).performClick()
        val chooser = host.follow(AssetSpaceActivity::class.java)
        host.idleUntil("the chooser's asset tab") { chooser.supportFragmentManager.fragments.any { it is DialogAssetFragment && it.view != null } }
        val assetTab = chooser.supportFragmentManager.fragments.first { it is DialogAssetFragment }
        assetTab.requireView().findViewById<View>(UiR.id.scan_icon).performClick()
        val scanner = host.follow(ScanQRCodeActivity::class.java)
        scanner.handleResult(Result("QR-CH2-99812", null, null, BarcodeFormat.QR_CODE))
        shadowOf(chooser).receiveResult(scanner.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        host.idleUntil("the chooser to return the scanned asset") { chooser.isFinishing }
        shadowOf(create).receiveResult(chooser.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        host.idle()

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Chiller 2 trips at noon" }
        assertEquals(2L, saved.optJSONObject("resource")?.optLong("id") ?: saved.optLong("resource"))
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
