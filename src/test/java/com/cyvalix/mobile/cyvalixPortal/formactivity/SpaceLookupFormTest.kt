package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.AssetSpaceActivity
import com.cyvalix.mobile.stubserver.Store
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * Job 11, the asset and space engine: in a new work order's full form the asset/space chooser opens on its space tab
 * with the spaces from the stub; the space picked there comes back to the form, which shows its name, and the work order
 * is saved on it. Opened from the maintenance app's list, the work order's overview names that space as its Space.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SpaceLookupFormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aSpacePickedInTheChooserIsSavedWithTheRecord() {
        // A space made after the seed: its id follows the assets' and the spaces' ids alike.
        val space = host.server.store.create("space", JSONObject().put("name", "Boiler House East").put("siteId", 1))!!
        val main = host.startSignedIn()
        val create = host.openCreateForm(main, "Full")
        host.idleUntil("the full form") { create.findViewById<View>(UiR.id.lookup_base_tv)?.isShown == true }
        views(create.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Kitchen sink blocked") }

        create.findViewById<View>(UiR.id.asset_space_tv).performClick()
        val chooser = host.follow(AssetSpaceActivity::class.java)
        host.idleUntil("the spaces") { host.screenText().contains("Level 3 Kitchen") }
        // The new space is the list's last row: the list is scrolled to it.
        val kitchen = views(chooser.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Level 3 Kitchen" }
        (generateSequence(kitchen) { it.parent as? View }.first { it is RecyclerView } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.idleUntil("the new space") { host.screenText().contains("Boiler House East") }
        val name = views(chooser.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Boiler House East" }
        generateSequence(name) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        chooser.findViewById<View>(UiR.id.asset_space_ok_btn).performClick()
        shadowOf(create).receiveResult(chooser.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        host.idleUntil("the picked space's name") { create.findViewById<TextView>(UiR.id.asset_space_tv).text.toString() == "Boiler House East" }

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Kitchen sink blocked" }
        assertEquals(space.getLong("id"), saved.getJSONObject("resource").getLong("id"))

        // The new work order's overview names the space as its Space.
        shadowOf(main).receiveResult(create.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        host.idleUntil("the new record in the list") { "Kitchen sink blocked" in host.screenText() }
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val maintenance = host.switchApp(main, "maintenance")
        host.idleUntil("the maintenance list") { "Kitchen sink blocked" in texts(maintenance.window.decorView) }
        rowOf(maintenance.window.decorView, "Kitchen sink blocked").performClick()
        val summary = host.follow(WOSummaryActivity::class.java)
        val card = summary.findViewById<View>(R.id.forv)
        host.idleUntil("the overview's space") { card.findViewById<TextView>(R.id.resourceNameTv).text.toString() == "Boiler House East" }
        assertEquals(summary.getString(R.string.space), card.findViewById<TextView>(R.id.resourceTypeTv).text.toString())
    }
}
