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
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.AssetSpaceActivity
import com.cyvalix.mobile.stubserver.Store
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
 * with the spaces from the stub; the space picked there comes back to the form and the work order is saved on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SpaceLookupFormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aSpacePickedInTheChooserIsSavedWithTheRecord() {
        val main = host.startSignedIn()
        val createButton = main.findViewById<View>(R.id.create_module_data)
        host.idleUntil("the work order list's create button") { createButton.isShown }
        createButton.performClick()
        val create = host.follow(ModuleCreateActivity::class.java)
        host.idleUntil("the work order form") { host.screenText().contains("Subject") }
        val forms = create.findViewById<Spinner>(UiR.id.form_spinner)
        forms.setSelection((0 until forms.adapter.count).first { forms.adapter.getItem(it) == "Full" })
        host.idleUntil("the full form") { create.findViewById<View>(UiR.id.lookup_base_tv)?.isShown == true }
        views(create.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Kitchen sink blocked") }

        create.findViewById<View>(UiR.id.asset_space_tv).performClick()
        val chooser = host.follow(AssetSpaceActivity::class.java)
        host.idleUntil("the spaces") { host.screenText().contains("Level 3 Kitchen") }
        val name = views(chooser.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Level 3 Kitchen" }
        generateSequence(name) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        chooser.findViewById<View>(UiR.id.asset_space_ok_btn).performClick()
        shadowOf(create).receiveResult(chooser.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        host.idle()

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Kitchen sink blocked" }
        assertEquals(22L, saved.getJSONObject("resource").getLong("id"))
    }
}
