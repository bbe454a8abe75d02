package com.cyvalix.mobile.cyvalixPortal.fsm

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskRemarkSheet
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.tab
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Service tasks: an appointment's Service Task tab lists its tasks from the stub (the page lays out its
 * Compose views as a device draws its frames, so the run plays the display's part, AppHost.frame); a task's remark,
 * written in the remark sheet and saved, is patched onto the task and the stub holds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceTaskRemarkTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTasksRemarkIsSaved() {
        val main = host.startSignedIn()
        val id = host.server.store.module("serviceAppointment")!!.records.first().getLong("id")
        val screen = host.start(
            ServiceAppointmentActivity::class.java,
            Intent(main, ServiceAppointmentActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceAppointment", id, false)),
        )

        // A tap while the page reloads its layout is lost, so the user taps again.
        var tapped = 0L
        host.idleUntil("the appointment's tasks") {
            val tasks = tab(screen.window.decorView, "Service Task")
            if (tasks?.config?.getOrNull(SemanticsProperties.Selected) != true && System.currentTimeMillis() - tapped > 1000) {
                tasks?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                tapped = System.currentTimeMillis()
            }
            host.frame(screen)
            task(screen) != null
        }
        task(screen)!!.findViewById<View>(R.id.remarks_iv).performClick()
        host.idleUntil("the remark sheet") { remarkSheet(screen)?.view != null }
        remarkSheet(screen)!!.apply {
            remarkEt.setText("Coils descaled")
            saveBtn.performClick()
        }

        host.idleUntil("the remark on the server") {
            host.server.store.get("serviceTask", 1)!!.optString("remarks") == "Coils descaled"
        }
    }

    private fun task(screen: ServiceAppointmentActivity): View? = rows(screen.window.decorView)
        .firstOrNull { it.findViewById<TextView>(R.id.subject_tv)?.text?.toString() == "Inspect the chiller coils" }

    private fun remarkSheet(screen: ServiceAppointmentActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<ServiceTaskRemarkSheet>().firstOrNull()
}
