package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A record made by form. The list's create button opens ModuleCreateActivity with the module's name; the
 * form engine loads the module's form from the stub. Sent with its required fields empty the form is refused and
 * nothing is saved; with the subject filled and the required site still empty it is refused again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class CreateFormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aFormIsRefusedWhileARequiredFieldIsEmpty() {
        host.startSignedIn()
        val create = host.start(
            ModuleCreateActivity::class.java,
            Intent(host.app, ModuleCreateActivity::class.java).putExtra("moduleName", "workorder"),
        )
        host.idleUntil("the work order form") { host.screenText().contains("Subject") }
        val before = host.server.store.list("workorder", Store.Query()).totalCount
        val action = create.findViewById<Button>(R.id.action_button)

        action.performClick()
        host.idle()
        assertFalse(create.isFinishing)
        assertEquals(before, host.server.store.list("workorder", Store.Query()).totalCount)

        editTexts(create.findViewById(R.id.base_form_view)).first().run { requestFocus(); setText("Leaking tap in block B") }
        action.performClick()
        host.idle()
        assertFalse(create.isFinishing)
        assertEquals(before, host.server.store.list("workorder", Store.Query()).totalCount)
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
