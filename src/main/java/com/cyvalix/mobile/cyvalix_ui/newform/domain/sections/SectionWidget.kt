/*
 * Builds and manages the field widgets of one form section. Construction asks the injected
 * FormFieldsBuilder to turn the section's fields into SectionData maps. Initialize then sets up
 * each field and hands them to a SectionView. Data collection, rule data and per-field action
 * rules run through the field map. Site, time-slot and storeroom rules go to the lookup, time-slot
 * and line-item maps.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.sections

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalixCore.model.FormSection
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.SectionData
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.SectionViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseSectionWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.FormFieldsBuilder
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.SectionView
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.cyvalix.mobile.facilioutil.utilities.hide
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import org.json.JSONObject

class SectionWidget(
    private val ruleFieldIds: List<Long>,
    private val context: FragmentActivity,
    private val section: FormSection,
    private val observer: LifeCycleResultObserver,
    private val isSiteNeeded: Boolean = true,
) : BaseSectionWidget(context, section, observer) {

    private val _view = SectionView(context)
    /**
     * The view model is scoped to the activity, so every section in the same activity gets the
     * same SectionViewModel instance.
     */
    private val _viewModel: SectionViewModel =
        ViewModelProvider(context, SectionViewModel.BaseVMFactory())[SectionViewModel::class.java]

    /**
     * Empty default used when the section has no fields; nothing is built then, and initialize
     * hides the view.
     */
    private var sectionData = SectionData(
        LinkedHashMap(),
        LinkedHashMap(),
        LinkedHashMap(),
        LinkedHashMap(),
        LinkedHashMap(),
    )

    /**
     * Declared before the init block because property initializers run in textual order; below it,
     * this would still be unset when init runs.
     */
    private val formFieldsBuilder: FormFieldsBuilder =
        EntryPointAccessors.fromActivity(context, FormBuilderEntryPoint::class.java)
            .formFieldBuilder()

    init {
        if (!section.fields.isNullOrEmpty()) {
            sectionData = formFieldsBuilder.getFormFields(
                ruleFieldIds,
                section,
                observer,
                isSiteNeeded,
                formViewModel.getAppFieldBuilder(),
            )
        }
    }

    override fun getView(): SectionView = _view
    val viewModel get() = _viewModel

    /**
     * Looked up from the entry point on every access instead of being stored. With no backing
     * field, the init block can use it even though it is declared later.
     */
    val formViewModel: BaseFormViewModel
        get() = EntryPointAccessors.fromActivity(context, FormBuilderEntryPoint::class.java)
            .formViewModel()

    override fun initialize() {
        if (section.showLabel == true && !section.name.isNullOrEmpty()) {
            section.name?.let { getView().setLabel(it) }
        }

        sectionData.fieldMap.values.forEach { it.initialize() }

        if (sectionData.fieldMap.isEmpty()) {
            getView().hide()
        }

        getView().setFormFields(sectionData.fieldMap.values.toMutableList())
    }

    /**
     * Passes the JSON object through each field in map iteration order, and each field receives
     * the previous field's output.
     */
    override fun getFormRulesData(triggerType: Constants.TriggerType, data: JSONObject): JSONObject {
        var fieldData = data
        sectionData.fieldMap.entries.forEach { field ->
            fieldData = field.value.getFormRulesData(fieldData)
        }
        return fieldData
    }

    /**
     * Returns whatever the last visited field produced, including the empty object that ended the
     * loop.
     */
    override fun getData(data: JSONObject): JSONObject {
        var fieldData = data
        for (field in sectionData.fieldMap.values) {
            fieldData = field.getData(fieldData)
            // An empty result stops collecting from the remaining fields
            if (fieldData.isEmptyJSONObject) {
                break
            }
        }
        return fieldData
    }

    /**
     * Returns an empty list when the field is not in this section or its widget yields null.
     */
    override fun getFilterValue(fieldId: Long): List<String> {
        return if (sectionData.fieldMap.containsKey(fieldId)) {
            sectionData.fieldMap[fieldId]?.getFilterValue() ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * Only rules whose actionType is formRuleResultJSON and whose fieldId belongs to this section
     * are applied; all others are ignored.
     */
    override fun setActionRules(rules: List<FormAction>) {
        rules.forEach { e ->
            if (sectionData.fieldMap.containsKey(e.fieldId) && e.actionType == "formRuleResultJSON") {
                sectionData.fieldMap[e.fieldId]?.setFormRules(e)
            }
        }
    }

    /**
     * Applies the same rule to every lookup widget, whatever the rule's fieldId.
     */
    fun setSiteActionRules(rule: FormAction) {
        sectionData.lookupMap.values.forEach { widget ->
            widget.setFormRules(rule)
        }
    }

    fun setTimeSlotRule(rule: FormAction) {
        sectionData.timeSlotMap.values.forEach { widget ->
            widget.setFormRules(rule)
        }
    }

    fun setStoreroomRule(rule: FormAction) {
        sectionData.lineItemMap.values.forEach { widget ->
            widget.setFormRules(rule)
        }
    }

    override fun showProgress() {
        getView().showProgress()
    }

    override fun hideProgress() {
        getView().hideProgress()
    }

    /**
     * Because && binds tighter than ||, a widget counts if it is not siteId and has a lookup value
     * above zero, or if it is a team-staff assignment with a value set. For example, a siteId
     * field with a lookup value counts only through the team-staff branch. Returns on the first
     * match, and false for an empty map.
     */
    fun isLookupValueSet(): Boolean {
        sectionData.lookupMap.values.forEach { widget ->
            if (widget.fieldWidget.formField.name != "siteId" &&
                FormUtil.checkIsLookupValue(widget.fieldWidget.formField.value) > 0 ||
                (
                    widget.fieldWidget.formField.displayTypeEnum == Constants.FORM_DISPLAYTYPE.TEAMSTAFFASSIGNMENT &&
                        FormUtil.checkIsTeamStaffValueSet(widget.fieldWidget.formField.value)
                    )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Gives this widget access to the activity's Hilt component for the field builder and form
     * view model.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface FormBuilderEntryPoint {
        fun formFieldBuilder(): FormFieldsBuilder
        fun formViewModel(): BaseFormViewModel
    }
}
