/*
 * Builds a CustomSpinnerAdapter over colored_spinner_item, with priority_tv as the text view and
 * one ColoredSpinnerData entry. It asks for row 0 with no view to reuse and expects priority_tv to
 * show "High".
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalix_ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The colored spinner adapter builds its rows the way a spinner first asks for them, with no row to reuse.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class CustomSpinnerAdapterTest {

    @Test
    fun firstRowIsInflatedWithItsText() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The layout and the id of the text view inside it are passed together; the id has to
        // exist in that layout for the row to be filled.
        val adapter = CustomSpinnerAdapter(
            context, R.layout.colored_spinner_item, R.id.priority_tv,
            listOf(ColoredSpinnerData("High"))
        )

        // A null convert view makes the adapter inflate a new row, as on a spinner's first layout.
        val row = adapter.getView(0, null, FrameLayout(context))

        assertEquals("High", row.findViewById<TextView>(R.id.priority_tv).text.toString())
    }
}
