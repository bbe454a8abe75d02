/*
 * Opens the first stored service appointment and taps the visible "Actions" text. It waits for a
 * resumed MenuOptionBottomSheet in the page fragment's child fragment manager whose "Raise
 * priority" row is laid out, then taps that row. It then waits for "High" among the page's Compose
 * texts. Finally it checks the stored priority and that exactly one custom-button request reached
 * the server. The screen qualifiers fix the size and density the layout is measured at.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import android.content.Intent
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentFragment
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet.MenuOptionBottomSheet
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * On a page built by CustomModuleFrag: a service appointment's Actions open MenuOptionBottomSheet, whose
 * custom buttons' list (CustomButtonListWidget) is laid out in the sheet; the tapped button's PATCH is run on the
 * record by the server and the page, reloaded, shows the record as changed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class ServiceAppointmentCustomButtonTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aCustomButtonInTheActionsSheetChangesTheAppointment() {
        val main = host.startSignedIn()
        // The id comes from the first stored record rather than a fixed number, so the test
        // follows the stub data.
        val id = host.server.store.module("serviceAppointment")!!.records.first().getLong("id")
        val screen = host.start(
            ServiceAppointmentActivity::class.java,
            Intent(main, ServiceAppointmentActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceAppointment", id, false)),
        )

        host.idleUntil("the page's Actions") { actions(screen) != null }
        actions(screen)!!.performClick()
        // `single()` requires exactly one ServiceAppointmentFragment on the screen.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<ServiceAppointmentFragment>().single()
        var sheet: MenuOptionBottomSheet? = null
        host.idleUntil("the custom button's row") {
            // Only a resumed sheet counts, and `runCatching` turns a throw from `rowOf` into null,
            // so a missing row makes the wait poll again.
            sheet = page.childFragmentManager.fragments.filterIsInstance<MenuOptionBottomSheet>().firstOrNull { it.isResumed }
            // A height above zero means the row has been laid out.
            sheet?.view?.let { runCatching { rowOf(it, "Raise priority") }.getOrNull() }?.let { it.height > 0 } == true
        }
        rowOf(sheet!!.requireView(), "Raise priority").performClick()

        host.idleUntil("the appointment's new priority on its page") {
            // Each poll draws a frame so the reloaded page's Compose text is current.
            host.frame(screen)
            "High" in host.composeTexts(screen.window.decorView)
        }
        assertEquals("High", host.server.store.get("serviceAppointment", id)!!.getJSONObject("priority").getString("displayName"))
        // A count of exactly 1 means the tap sent one custom-button request to this record's path,
        // not zero or a repeat.
        assertEquals(1, host.server.requests.count { it.path.endsWith("/api/v3/action/serviceAppointment/$id/customButton") })
    }

    /**
     * Null until a shown TextView reading exactly "Actions" exists; the first match in depth-first
     * order is returned.
     */
    private fun actions(screen: ServiceAppointmentActivity) =
        views(screen.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Actions" }
}
