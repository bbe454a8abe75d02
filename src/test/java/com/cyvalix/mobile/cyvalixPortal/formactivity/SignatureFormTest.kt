/*
 * Runs one signature round trip. The full form opens SignatureActivity, a stroke is fed to its pad
 * as raw touch events, and the pad's result is handed to the form by hand. The test then waits for
 * the stub to see the file upload before saving and checking the stored signatureId.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.os.SystemClock
import android.view.MotionEvent
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.SignatureActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * The signature engine: in a new work order's full form the signature field opens the signature pad; a stroke
 * drawn and saved comes back to the form, is uploaded to the stub as a file, and the work order is saved with that
 * file as its signature.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SignatureFormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aSignatureIsUploadedAndSavedWithTheRecord() {
        val main = host.startSignedIn()
        val create = host.openCreateForm(main, "Full")
        host.idleUntil("the full form") { create.findViewById<View>(UiR.id.team_staff_tv)?.isShown == true }
        views(create.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Handover signed off") }

        create.findViewById<View>(UiR.id.signature_add).performClick()
        val pad = host.follow(SignatureActivity::class.java)
        val signature = pad.findViewById<View>(UiR.id.signature_pad)
        // One downTime shared by all four events ties them into a single gesture.
        val time = SystemClock.uptimeMillis()
        // The stroke goes down at x 20, moves to 60 and 120, and comes up at 160, with events 20
        // ms apart. Since y is x / 2, it runs from (20, 10) to (160, 80).
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 160f).forEachIndexed { i, (action, x) ->
            signature.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20L, action, x, x / 2, 0))
        }
        pad.findViewById<View>(UiR.id.signature_save_btn).performClick()
        shadowOf(create).receiveResult(pad.intent, shadowOf(pad).resultCode, shadowOf(pad).resultIntent)
        // The stub's request log showing a path ending in /api/v2/files/add shows the upload was
        // sent.
        host.idleUntil("the signature's upload") { host.server.requests.any { it.path.endsWith("/api/v2/files/add") } }
        // Five rounds of a 100 ms sleep and an idle give the upload's response time to reach the
        // form before save is pressed.
        repeat(5) { Thread.sleep(100); host.idle() }

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Handover signed off" }
        // optLong gives 0 for a missing key, so an absent signatureId fails the same way a zero
        // one would.
        assertEquals(true, saved.optLong("signatureId") > 0)
    }
}
