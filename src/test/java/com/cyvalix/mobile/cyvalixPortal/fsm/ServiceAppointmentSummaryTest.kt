package com.cyvalix.mobile.cyvalixPortal.fsm

import android.content.Intent
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentFragment
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A service appointment's summary, signed in from the start and opened as the appointment list opens a row:
 * ServiceAppointmentActivity puts ServiceAppointmentFragment in place, which asks the server for the appointment's
 * page and shows its tabs, its field agent, its priority by name and its scheduled end and estimated duration,
 * labelled (on a phone's screen: the page's list lays out only the widgets on screen, the field agent's below the
 * summary).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
class ServiceAppointmentSummaryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anAppointmentOpensOnItsPageWithTheServersTabs() {
        val main = host.startSignedIn()
        val appointment = host.server.store.module("serviceAppointment")!!.records.first()
        // Given another priority by its id alone, as a form sends it: the store names it from the priorities.
        host.server.store.update("serviceAppointment", appointment.getLong("id"), JSONObject().put("priority", JSONObject().put("id", 3)))
        val screen = host.start(
            ServiceAppointmentActivity::class.java,
            Intent(main, ServiceAppointmentActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceAppointment", appointment.getLong("id"), false)),
        )

        host.idleUntil("the appointment's tabs") { "Summary" in host.composeTexts(screen.window.decorView) }
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.custom_main_frame) is ServiceAppointmentFragment)
        assertTrue(host.composeTexts(screen.window.decorView).containsAll(listOf("Summary", "Related", "Activity")))
        assertEquals(1, host.server.requests.count { it.path.endsWith("/api/v3/page/serviceAppointment/${appointment.getLong("id")}") })
        host.idleUntil("the field agent and the labelled end and duration") {
            host.frame(screen)
            screen.findViewById<TextView>(R.id.agent_tv)?.text.toString() == "Dana Reyes" &&
                host.composeTexts(screen.window.decorView).containsAll(listOf("Scheduled End", "Estimated Duration", "2 Hrs", "Priority", "High"))
        }
        assertFalse("#3" in host.composeTexts(screen.window.decorView))
    }
}
