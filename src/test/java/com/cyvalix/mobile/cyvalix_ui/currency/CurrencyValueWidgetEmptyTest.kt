/*
 * Builds a CurrencyValueWidget with a null value and a default CurrencyValueTypo and checks that
 * valueTv shows "---" and info_icon is not visible.
 */
package com.cyvalix.mobile.cyvalix_ui.currency

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalix_ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A currency field without a value shows the placeholder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class CurrencyValueWidgetEmptyTest {

    /**
     * The themed context lets the widget's layout inflate with the app's attributes.
     */
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aCurrencyWithoutValueShowsThePlaceholder() {
        val view = CurrencyValueWidget(context, null, CurrencyValueTypo()).view

        assertEquals("---", view.findViewById<TextView>(R.id.valueTv).text.toString())
        // Checked as not VISIBLE, so either GONE or INVISIBLE passes.
        assertNotEquals(View.VISIBLE, view.findViewById<View>(R.id.info_icon).visibility)
    }
}
