package com.cyvalix.mobile.cyvalixPortal.stateflow

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.view.WebViewEditorView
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
import org.robolectric.annotation.Config

/**
 * A transition that asks for a comment: a work order in progress offers Resolve, which opens the transition's
 * comment sheet; the comment written there (handed to the editor's bridge, as the sheet's page does) goes with the
 * transition, and the stub, which refuses it without one, moves the work order to Resolved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class StateFlowCommentTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aCommentWrittenInTheSheetTakesTheTransition() {
        host.startSignedIn()
        val summary = host.start(
            CustomModuleActivity::class.java,
            Intent(host.app, CustomModuleActivity::class.java).putExtra("NAVIGATOR", Navigator("workorder", 2L)),
        )
        host.idleUntil("the record's transitions") { summary.findViewById<Button>(R.id.facilioactionBtn)?.text?.toString() == "Resolve" }

        summary.findViewById<Button>(R.id.facilioactionBtn).performClick()
        host.idleUntil("the comment sheet") { summary.supportFragmentManager.findFragmentByTag("tag")?.view != null }
        val sheet = summary.supportFragmentManager.findFragmentByTag("tag") as DialogFragment
        val text = "Replaced the compressor relay"
        views(sheet.requireView()).filterIsInstance<WebViewEditorView>().first().onTextChanged(text, text.length.toString(), text)
        sheet.requireView().findViewById<View>(R.id.ivPostComment).performClick()

        host.idleUntil("the work order to be resolved") {
            host.server.store.get("workorder", 2)!!.getJSONObject("moduleState").getLong("id") == 4L
        }
        val sent = host.server.requests.last { it.path.endsWith("/api/v2/workorders/update") }.bodyJson()
        assertEquals(text, sent.getJSONObject("workorder").getJSONObject("transitionCommentData").getString("body"))
    }
}
