package com.cyvalix.mobile.cyvalixPortal.fsm

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 44, start and stop: on an appointment's summary the server's "Start Work" button asks for confirmation
 * (ServiceAppointmentSystemButtonWidget, reached through FsmSystemButtonWidget) and, once confirmed, sends the
 * transition; the server moves the appointment on, and the page, reloaded in place (CustomModuleFrag on the button's
 * TRANSITION_SUCCESS), shows the appointment In Progress and offers Start Work no more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceAppointmentStartWorkTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun startWorkIsConfirmedThenSent() {
        val main = host.startSignedIn()
        val id = host.server.store.module("serviceAppointment")!!.records.first().getLong("id")
        val screen = host.start(
            ServiceAppointmentActivity::class.java,
            Intent(main, ServiceAppointmentActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceAppointment", id, false)),
        )

        host.idleUntil("the Start Work button") { button(screen.window.decorView, "Start Work") != null }
        button(screen.window.decorView, "Start Work")!!.performClick()
        host.idleUntil("the confirmation") { confirm() != null }
        assertEquals(0, transitions(id))
        // Its cancel control reads the app's cancel word.
        assertEquals(main.getString(R.string.cancel), confirm()!!.rootView.findViewById<TextView>(R.id.cancel_tv).text.toString())

        confirm()!!.performClick()
        host.idleUntil("the appointment in progress") {
            host.server.store.get("serviceAppointment", id)?.optJSONObject("status")?.optString("displayName") == "In Progress"
        }
        assertEquals(1, transitions(id))
        // The page reloads on the button's success: it shows the new state and no longer offers Start Work.
        host.idleUntil("the page in progress without Start Work") {
            "In Progress" in texts(screen.window.decorView) && button(screen.window.decorView, "Start Work") == null
        }
        assertEquals(1, host.server.requests.count { it.path.endsWith("/api/v3/page/serviceAppointment/$id") })
    }

    private fun transitions(id: Long) = host.server.requests.count { it.path.endsWith("/serviceAppointment/$id/systemButton/startWork") }

    private fun confirm(): View? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        ?.findViewById<View>(R.id.primary_action_tv)

    private fun button(view: View, text: String): Button? = when {
        view is Button && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), text) }
        else -> null
    }
}
