/*
 * Parses a FormSection from JSON with Gson and builds a SectionWidget from it inside a minimal
 * activity that supplies the entry point the widget asks for. The tests then check the section's
 * label, the order of its field views and how setActionRules changes individual fields. Before
 * each test the section is parsed, initialized and attached afresh. The tests read field views in
 * layout order from fields_layout and match them by position. The order asserted in the first test
 * is therefore what the other tests rely on.
 */
package com.cyvalix.mobile.cyvalix_ui.newform

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalixCore.model.Action
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalixCore.model.FormSection
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.domain.sections.SectionWidget
import com.cyvalix.mobile.cyvalix_ui.newform.ui.FormFieldsBuilder
import com.google.gson.Gson
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A form section as the server sends it becomes a section view with one view per field, and form
 * rules reach the field each one names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class SectionRulesTest {

    /** Stands in for the app's Hilt activity component, which hands the section its builder and view model. */
    class FormHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        /**
         * A single object serves both as the Hilt component and as
         * SectionWidget.FormBuilderEntryPoint, so anything reading the entry point from this
         * activity's component gets these two methods.
         */
        private val component = object : GeneratedComponent, SectionWidget.FormBuilderEntryPoint {
            override fun formFieldBuilder() = FormFieldsBuilder(this@FormHostActivity)
            // ViewModelProvider keyed on the activity returns the same BaseFormViewModel instance
            // on every call while the activity lives.
            override fun formViewModel() = ViewModelProvider(this@FormHostActivity)[BaseFormViewModel::class.java]
        }

        override fun generatedComponent(): Any = component

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that views created afterwards use
            // AppTheme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * The fields are listed out of sequence order (3, 1, 2), so the ordering test shows the
     * section sorts by sequenceNumber rather than keeping list order. Only subject is marked
     * required.
     */
    private val sectionJson = """
        {"id": 5, "formId": 9, "name": "Details", "showLabel": true, "fields": [
          {"id": 13, "name": "count", "displayName": "Count", "displayTypeEnum": "NUMBER", "sequenceNumber": 3},
          {"id": 11, "name": "subject", "displayName": "Subject", "displayTypeEnum": "TEXTBOX", "required": true, "sequenceNumber": 1},
          {"id": 12, "name": "description", "displayName": "Description", "displayTypeEnum": "TEXTBOX", "sequenceNumber": 2}
        ]}
    """.trimIndent()

    private lateinit var section: SectionWidget

    @Before
    fun buildSection() {
        // setup() drives the activity through create, start and resume, so its
        // activityResultRegistry is usable.
        val activity = Robolectric.buildActivity(FormHostActivity::class.java).setup().get()
        val observer = LifeCycleResultObserver(activity.activityResultRegistry)
        // The section gets the activity's result registry wrapped in a LifeCycleResultObserver.
        section = SectionWidget(listOf(12L), activity, Gson().fromJson(sectionJson, FormSection::class.java), observer)
        section.initialize()
        activity.setContentView(section.getView())
    }

    /**
     * Collects every TextView's text depth-first. EditText and Button are TextViews too, so input
     * contents are included, while views that are neither text nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The field views in the order the section shows them. */
    private fun fieldViews(): List<View> {
        // fields_layout holds one child per field, in the order the section added them.
        val fields = section.getView().findViewById<ViewGroup>(R.id.fields_layout)
        return (0 until fields.childCount).map { fields.getChildAt(it) }
    }

    @Test
    fun sectionShowsItsLabelAndFieldsInSequenceOrder() {
        assertTrue(texts(section.getView()).contains("Details"))
        // Each field's first non-empty text is taken as its label. The required field shows " *"
        // after its name, and the order Subject, Description, Count follows sequence numbers 1, 2
        // and 3.
        assertEquals(listOf("Subject *", "Description", "Count"),
            fieldViews().map { field -> texts(field).first { it.isNotEmpty() } })
    }

    @Test
    fun rulesChangeTheFieldTheyName() {
        // Destructuring depends on the sequence order checked above: subject is field 11,
        // description 12 and count 13.
        val (subject, description, count) = fieldViews()
        // The batch has one Hide, one Set and one SetMandatory rule, plus a rule naming field 99,
        // which the section does not contain. That rule must be skipped without an exception for
        // the assertions below to be reached.
        section.setActionRules(listOf(
            FormAction(Action(actionName = "Hide"), fieldId = 12),
            FormAction(Action(value = "7", actionName = "Set"), fieldId = 13),
            FormAction(Action(actionName = "SetMandatory"), fieldId = 13),
            FormAction(Action(actionName = "Hide"), fieldId = 99),
        ))
        assertEquals(View.GONE, description.visibility)
        assertEquals(View.VISIBLE, subject.visibility)
        // Set writes "7" into the count field's input, and SetMandatory adds the star to its
        // label.
        assertTrue(texts(count).containsAll(listOf("Count *", "7")))

        // The second batch undoes changes: Show brings back field 12, and RemoveMandatory clears
        // the required flag that subject had from the JSON.
        section.setActionRules(listOf(
            FormAction(Action(actionName = "Show"), fieldId = 12),
            FormAction(Action(actionName = "RemoveMandatory"), fieldId = 11),
        ))
        assertEquals(View.VISIBLE, description.visibility)
        // An exact "Subject" entry means the label lost its " *" suffix.
        assertTrue(texts(subject).contains("Subject"))
    }

    @Test
    fun actionsOfAnotherKindAreNotApplied() {
        val description = fieldViews()[1]
        // This is the same Hide rule as before except for actionType "other". The description
        // staying visible shows that rules whose actionType differs from the default one are
        // ignored.
        section.setActionRules(listOf(FormAction(Action(actionName = "Hide"), fieldId = 12, actionType = "other")))
        assertEquals(View.VISIBLE, description.visibility)
    }
}
