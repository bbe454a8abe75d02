/*
 * Creates a FormCheckVH whose content value is "false", inflates it with create and binds it with
 * mapData. It then gives updateValue a new JSONObject whose value is "true" and expects cbLabel to
 * be checked.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.view.ContextThemeWrapper
import android.widget.CheckBox
import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A check box field given new data shows the new content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class FormCheckVHUpdateTest {

    @Test
    fun updatedContentChecksTheBox() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The value is the string "false", under FormViewHolder.KEY_CONTENT_VALUE, not a boolean.
        val holder = FormCheckVH(1L, JSONObject().put(FormViewHolder.KEY_CONTENT_VALUE, "false"))
        val view = holder.create(context)
        // mapData binds the initial false before the update, so the update has to change a box
        // that was already bound.
        holder.mapData()

        holder.updateValue(JSONObject().put(FormViewHolder.KEY_CONTENT_VALUE, "true"))

        // The box is read from the view create returned, so updateValue must act on that same
        // view.
        assertTrue(view.findViewById<CheckBox>(R.id.cbLabel).isChecked)
    }
}
