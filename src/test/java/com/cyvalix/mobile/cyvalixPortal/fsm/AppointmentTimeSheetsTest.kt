package com.cyvalix.mobile.cyvalixPortal.fsm

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.TSSummarySheet
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.tab
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An appointment's Time Sheet tab (TSListWidget, as the org's page places it) lists the appointment's time
 * sheets from the server, and a tapped one opens in its summary sheet, which shows the card of the time sheet's
 * appointment (its code) and lists the service tasks of that appointment from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AppointmentTimeSheetsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTimeSheetOpensFromTheAppointment() {
        val main = host.startSignedIn()
        val screen = host.start(
            ServiceAppointmentActivity::class.java,
            Intent(main, ServiceAppointmentActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceAppointment", 1L, false)),
        )

        // A tap while the page reloads its layout is lost, so the user taps again.
        var tapped = 0L
        host.idleUntil("the appointment's time sheets") {
            val sheets = tab(screen.window.decorView, "Time Sheet")
            if (sheets?.config?.getOrNull(SemanticsProperties.Selected) != true && System.currentTimeMillis() - tapped > 1000) {
                sheets?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                tapped = System.currentTimeMillis()
            }
            host.frame(screen)
            timeSheet(screen) != null
        }
        timeSheet(screen)!!.performClick()
        host.idleUntil("the time sheet's summary") { sheet(screen)?.view != null }
        assertEquals(Navigator("timeSheet", 1L), sheet(screen)!!.requireArguments().getParcelable<Navigator>("navigator"))

        // The task section shows once the server's task list for the time sheet has a task (the appointment's).
        host.idleUntil("the time sheet's service tasks") { sheet(screen)!!.requireView().findViewById<View>(R.id.time_sheet_task)?.isShown == true }
        assertTrue(host.server.requests.any { it.path.endsWith("/serviceAppointment/fetchTaskList") && it.query["timeSheetId"] == "1" })
        val code = host.server.store.get("serviceAppointment", 1)!!.getString("code")
        host.idleUntil("the appointment's card") { code in texts(sheet(screen)!!.requireView()) }
    }

    private fun timeSheet(screen: ServiceAppointmentActivity): View? = rows(screen.window.decorView)
        .firstOrNull { it.findViewById<TextView>(R.id.code_tv)?.text?.toString() == "TS-1" }

    private fun sheet(screen: ServiceAppointmentActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<TSSummarySheet>().firstOrNull()
}
