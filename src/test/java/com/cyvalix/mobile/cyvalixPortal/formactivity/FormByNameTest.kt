package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A create form asked for by name. A service catalogue item with no form of its own opens ModuleCreateActivity with
 * its module and a form name but no form id and no predefined form. The form switcher then lists the module's forms
 * and preselects the one with that name. The stub's work orders have three forms, Standard (default_workorder_portal)
 * first, then Full (mobile_workorder_full) and Completion. Named for Full, the screen selects and loads Full, not the
 * first form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class FormByNameTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aFormNamedWithoutAnIdIsTheOneSelected() {
        host.startSignedIn()
        val earlier = host.rulesAsked()
        val create = host.start(
            ModuleCreateActivity::class.java,
            Intent(host.app, ModuleCreateActivity::class.java)
                .putExtra("moduleName", "workorder")
                .putExtra("formName", "mobile_workorder_full"),
        )
        host.idleUntil("the work order form") { host.screenText().contains("Subject") && host.formSettled(create, earlier) }

        val spinner = create.findViewById<Spinner>(R.id.form_spinner)
        assertTrue(spinner.isShown)
        assertEquals(listOf("Standard", "Full", "Completion"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        assertEquals("Full", spinner.selectedItem)
        assertEquals(32L, ViewModelProvider(create)[BaseFormViewModel::class.java].formId)

        // Full's own fields are shown, and the fields that only Standard has are not.
        val shown = texts(create.findViewById<View>(R.id.base_form_view))
        assertTrue(shown.toString(), shown.contains("Total Cost"))
        assertFalse(shown.toString(), shown.contains("Description"))
        assertFalse(shown.toString(), shown.contains("Priority"))
    }
}
