/*
 * Checks two things about the form's field views under Robolectric. First, each listed view class
 * exposes the public two-argument constructor that layout inflation calls. Second, a DurationView
 * that is edited and then loses focus passes its value to the WidgetListener it was built with.
 * Both checks use one themed context, so the views inflate their layouts against the app theme.
 */
package com.cyvalix.mobile.cyvalix_ui.newform

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.EditText
import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DateView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DecimalView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DurationView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.MultiCurrencyView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.MultiLookupBaseView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.NumberView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.SelectBoxView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.SignatureView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.SiteView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.TeamStaffView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.TextAreaView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.UrlView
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

    /**
     * Wrapping the test application in R.style.AppTheme gives the views' inflated layouts the
     * AppTheme attributes they resolve.
     */
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun fieldViewsHaveTheConstructorLayoutInflationCalls() {
        // LayoutInflater looks up exactly (Context, AttributeSet).
        for (type in listOf(DateView::class.java, DurationView::class.java, DecimalView::class.java,
            MultiCurrencyView::class.java, MultiLookupBaseView::class.java, NumberView::class.java,
            SelectBoxView::class.java, SignatureView::class.java, SiteView::class.java,
            TeamStaffView::class.java, TextAreaView::class.java, UrlView::class.java)) {
            // getConstructor finds only a public constructor with exactly these parameter types.
            // When none exists it throws NoSuchMethodException rather than returning null, so a
            // missing constructor fails the test with that exception.
            assertNotNull(type.getConstructor(Context::class.java, AttributeSet::class.java))
        }
    }

    @Test
    fun durationEditedAndLeftReachesTheWidgetListener() {
        // Records every value the listener receives, in order, so the final assertion can require
        // exactly one report.
        val reported = mutableListOf<String?>()
        val listener = object : WidgetListener {
            override fun updateValue(value: String?) { reported.add(value) }
            override fun onClick() {}
        }
        // The view is built the way the form builds it, with the listener as its second argument
        // and null as its first.
        val view = DurationView(null, listener, context)
        // The first of the view's input fields, found by its id in the inflated layout.
        val input = view.findViewById<EditText>(R.id.input_one_et)
        input.setText("2")

        // Calling onFocusChange directly with hasFocus false acts as the user leaving the field,
        // with no real focus change needed.
        view.onFocusChange(input, false)

        // Comparing against a one-element list holding getValue() checks that exactly one report
        // arrived and that it equals what the view itself returns. The duration's encoding is
        // never written out here.
        assertEquals(listOf(view.getValue()), reported)
    }
}
