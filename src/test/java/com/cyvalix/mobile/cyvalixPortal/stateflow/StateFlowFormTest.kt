/*
 * Opens CustomModuleActivity on workorder 2, takes its Complete transition through
 * host.extraTransition, and fills the first EditText of the StateflowFormActivity that opens. The
 * form's result is handed back to the summary explicitly with receiveResult. The test then polls
 * the Store until work order 2's moduleState id is 5, and checks that its description holds the
 * typed notes.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.StateflowFormActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A transition with a form: a work order in progress offers Complete, whose form opens in StateflowFormActivity;
 * the field filled there goes with the transition, and the stub saves it on the work order as it closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class StateFlowFormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTransitionFormsFieldsAreSavedAsTheRecordMovesOn() {
        host.startSignedIn()
        val summary = host.start(
            CustomModuleActivity::class.java,
            Intent(host.app, CustomModuleActivity::class.java).putExtra("NAVIGATOR", Navigator("workorder", 2L)),
        )
        host.extraTransition(summary, "Complete").performClick()

        val form = host.follow(StateflowFormActivity::class.java)
        // Resolution notes in the screen text marks the form as built, and only then is the first
        // EditText taken to be that field.
        host.idleUntil("the completion form") { host.screenText().contains("Resolution notes") }
        views(form.window.decorView).filterIsInstance<EditText>().first().run { requestFocus(); setText("Compressor relay replaced") }
        form.findViewById<View>(R.id.stateflow_update).performClick()
        // The summary acts on the form only once its result is replayed here, and the wait below
        // depends on that.
        shadowOf(summary).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)

        host.idleUntil("the work order to be closed") {
            // The record is compared by moduleState id, and the description is read only after the
            // id reaches 5, so it comes from the updated record.
            host.server.store.get("workorder", 2)!!.getJSONObject("moduleState").getLong("id") == 5L
        }
        assertEquals("Compressor relay replaced", host.server.store.get("workorder", 2)!!.getString("description"))
    }
}
