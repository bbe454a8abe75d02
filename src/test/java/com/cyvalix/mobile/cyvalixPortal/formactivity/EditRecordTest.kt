package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.EditFormActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalix_ui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A record's edit through the form opens EditFormActivity as the record menu does (module,
 * form and record); the form comes up filled with the record's values from its summary (its priority by the values
 * the form's field carries), and the changed subject is sent: the stub's record holds it, keeps its priority, and the
 * form closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class EditRecordTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anEditedRecordIsSaved() {
        host.startSignedIn()
        val edit = host.start(
            EditFormActivity::class.java,
            Intent(host.app, EditFormActivity::class.java)
                .putExtra("moduleName", "workorder").putExtra("formId", 31L).putExtra("recordId", 1L),
        )
        host.idleUntil("the record's values in the form") { host.screenText().contains("Replace lobby light fittings") }
        assertTrue(texts(edit.window.decorView).toString(), "Medium" in texts(edit.window.decorView))

        editTexts(edit.findViewById(R.id.base_form_view)).first { it.text.toString() == "Replace lobby light fittings" }
            .run { requestFocus(); setText("Replace lobby and stair light fittings") }
        edit.findViewById<View>(R.id.action_button).performClick()
        host.idleUntil("the form to close") { edit.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val record = host.server.store.get("workorder", 1)!!
        assertEquals("Replace lobby and stair light fittings", record.getString("subject"))
        assertEquals("Harbour Point Tower", record.getJSONObject("site").getString("name"))
        assertEquals(2, record.getInt("priority"))
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
