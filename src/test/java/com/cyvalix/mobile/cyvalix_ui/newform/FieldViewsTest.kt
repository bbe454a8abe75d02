package com.cyvalix.mobile.cyvalix_ui.newform

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.EditText
import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DateView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DurationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Form field views are built the way layouts and the form build them, and report edits to the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class FieldViewsTest {

    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun dateViewHasTheConstructorLayoutInflationCalls() {
        // LayoutInflater looks up exactly (Context, AttributeSet).
        val view = DateView::class.java.getConstructor(Context::class.java, AttributeSet::class.java)
            .newInstance(context, null)
        assertNotNull(view)
    }

    @Test
    fun durationEditedAndLeftReachesTheWidgetListener() {
        val reported = mutableListOf<String?>()
        val listener = object : WidgetListener {
            override fun updateValue(value: String?) { reported.add(value) }
            override fun onClick() {}
        }
        val view = DurationView(null, listener, context)
        val input = view.findViewById<EditText>(R.id.input_one_et)
        input.setText("2")

        view.onFocusChange(input, false)

        assertEquals(listOf(view.getValue()), reported)
    }
}
