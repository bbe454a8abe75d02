/*
 * Attaches a DurationView to a Robolectric activity and lets the main looper run so layout and
 * posted work finish. It then sets a duration in seconds and checks that the first input shows it
 * converted to days.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.views

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.EditText
import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DurationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A duration set on a laid-out DurationView shows in its fields.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class DurationViewSetValueTest {

    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun durationSetInTheUnitTheSpinnerAlreadyShowsFillsTheFields() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = DurationView(null, null, context)
        activity.setContentView(view)
        // Running the main looper's queued tasks lets the spinner's initial selection settle
        // before setValue is called.
        shadowOf(Looper.getMainLooper()).idle()

        // Two days keeps the spinner at days/hours, where it already sits.
        view.setValue("172800")
        // Idling again runs any work setValue posted, before the field is read.
        shadowOf(Looper.getMainLooper()).idle()

        // 172800 seconds divided by 86400 seconds per day gives 2, shown in the first input.
        assertEquals("2", view.findViewById<EditText>(R.id.input_one_et).text.toString())
    }
}
