package com.cyvalix.mobile.cyvalixPortal.stateflow

import android.content.Intent
import android.widget.Button
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A state transition. A work order's summary, opened as its list row opens it, shows the transitions the
 * stub allows from the record's state (Assigned: Start Work); taking the first sends the work order's transition
 * call and moves the record to its next state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class StateTransitionTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTransitionMovesTheRecordOn() {
        host.startSignedIn()
        val summary = host.start(
            CustomModuleActivity::class.java,
            Intent(host.app, CustomModuleActivity::class.java).putExtra("NAVIGATOR", Navigator("workorder", 1L)),
        )
        host.idleUntil("the record's transitions") {
            summary.findViewById<Button>(R.id.facilioactionBtn)?.text?.toString() == "Start Work"
        }

        summary.findViewById<Button>(R.id.facilioactionBtn).performClick()

        host.idleUntil("the record to move on") {
            host.server.store.get("workorder", 1)!!.getJSONObject("moduleState").getLong("id") == 3L
        }
        assertEquals(102L, host.server.requests.last { it.path.endsWith("/api/v2/workorders/update") }.bodyJson().optLong("stateTransitionId"))
    }
}
